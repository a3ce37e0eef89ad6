/*
 * Binds the player container layout. inflate builds R.layout.exoplayer_container and passes its
 * root to bind, which finds the pause and play image views by ID and keeps them with the
 * ConstraintLayout root. A missing view stops binding with a NullPointerException naming its ID.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

public final class ExoplayerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exoPause;

  @NonNull
  public final AppCompatImageView exoPlay;

  private ExoplayerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exoPause, @NonNull AppCompatImageView exoPlay) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoplayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoplayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exoplayer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoplayerContainerBinding bind(@NonNull View rootView) {
    int id;
    // exo_pause is looked up before exo_play, so if both are absent the error names exo_pause.
    missingId: {
      id = R.id.exo_pause;
      AppCompatImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ExoplayerContainerBinding((ConstraintLayout) rootView, exoPause, exoPlay);
    }
    // id still holds the ID whose lookup broke out of the block, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
