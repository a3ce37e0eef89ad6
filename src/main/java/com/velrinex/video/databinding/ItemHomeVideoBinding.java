/*
 * Inflates item_home_video and holds its root ConstraintLayout, cover image and two text views.
 * Both inflate methods end in bind, which looks each child up by ID in a fixed order. On the first
 * one absent it leaves a labeled block and builds the error from that ID, so the binding is built
 * around the root only when all three are found.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

/**
 * Binding for item_home_video: a video cover with its title and subtitle.
 */
public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView videoSubTitle;

  @NonNull
  public final TextView videoTitle;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView videoSubTitle, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoSubTitle = videoSubTitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a parent, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    // Added here rather than through inflate's own attach flag, since that flag makes inflate
    // return the parent instead of the layout's root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_sub_title;
      TextView videoSubTitle = rootView.findViewById(id);
      if (videoSubTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeVideoBinding((ConstraintLayout) rootView, imageView, videoSubTitle,
          videoTitle);
    }
    // id still holds the last ID tried; e.g. if only video_title is absent, id was set to
    // R.id.video_title just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
