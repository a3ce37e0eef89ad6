/*
 * View binding for clip_fragment. It gathers a VideoClipContainerView, close and save image views,
 * a filter name TextView, an ExoPlayer PlayerControlView and a TextureView under a
 * ConstraintLayout root. inflate always hands the new tree to bind. bind looks each child up in a
 * fixed order and builds the binding only if all of them are found. The first absent child ends
 * the search and is named in a NullPointerException, so later children are never looked up.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.calnobex.tiny.video.clip.VideoClipContainerView;

/**
 * The implementation of ViewBinding
 * */
public final class ClipFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoClipContainerView clipContainerView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView filterNameTextView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  /**
   * The constructor is private and only bind calls it, so every field comes from a successful
   * lookup.
   */
  private ClipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoClipContainerView clipContainerView, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView filterNameTextView,
      @NonNull PlayerControlView playerControlView, @NonNull AppCompatImageView saveImage,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.clipContainerView = clipContainerView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.filterNameTextView = filterNameTextView;
    this.playerControlView = playerControlView;
    this.saveImage = saveImage;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, if clip_container_view is found but
      // close_image is absent, id equals R.id.close_image at the break, and that name is reported.
      id = R.id.clip_container_view;
      VideoClipContainerView clipContainerView = rootView.findViewById(id);
      if (clipContainerView == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // constraintLayout is the root itself, not a child, so it needs no id or null check and
      // holds the same view as rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.filter_name_text_view;
      TextView filterNameTextView = rootView.findViewById(id);
      if (filterNameTextView == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // rootView and constraintLayout both receive the same object here.
      return new ClipFragmentBinding((ConstraintLayout) rootView, clipContainerView, closeImage,
          constraintLayout, filterNameTextView, playerControlView, saveImage, textureView);
    }
    // Resolving the name needs the root's Resources; the id is always one of the R.id values
    // assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
