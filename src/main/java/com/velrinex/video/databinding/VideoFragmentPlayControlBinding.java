/*
 * Binds the video_fragment_play_control layout to typed fields. inflate() creates the view tree,
 * attaches it to a parent only when asked, and passes the layout's root to bind(). bind() resolves
 * every child by id in a fixed order and throws on the first one absent. The root must be a
 * ConstraintLayout and is what getRoot() returns.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

public final class VideoFragmentPlayControlBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView exoDuration;

  public final ImageView exoPause;

  public final ImageView exoPlay;

  public final TextView exoPosition;

  /**
   * This field is typed only as View, so the layout may use any widget class for this id.
   */
  public final View exoProgressPlaceholder;

  public final ImageView fullscreenButton;

  public final Space space;

  public final TextView spaceTextView;

  private VideoFragmentPlayControlBinding(ConstraintLayout rootView,
      TextView exoDuration, ImageView exoPause, ImageView exoPlay,
      TextView exoPosition, View exoProgressPlaceholder,
      ImageView fullscreenButton, Space space, TextView spaceTextView) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.fullscreenButton = fullscreenButton;
    this.space = space;
    this.spaceTextView = spaceTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoFragmentPlayControlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFragmentPlayControlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() receives this layout's root. Inflating with
    // attachment would return the parent instead.
    View root = inflater.inflate(R.layout.video_fragment_play_control, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the full resource name of the first id not found. The order
   * is exo_duration, exo_pause, exo_play, exo_position, exo_progress_placeholder,
   * fullscreen_button, space, space_text_view.
   */
  public static VideoFragmentPlayControlBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing.
    // Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_text_view;
      TextView spaceTextView = rootView.findViewById(id);
      if (spaceTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found. A root that is not a
      // ConstraintLayout but has every child therefore fails with ClassCastException, not with the
      // missing-view message.
      return new VideoFragmentPlayControlBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgressPlaceholder, fullscreenButton, space, spaceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
