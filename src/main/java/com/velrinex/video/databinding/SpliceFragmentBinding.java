/*
 * Binds the splice_fragment layout to typed references: a texture view with player controls, a
 * recycler view, a control label, and add, close and save images. Either inflate overload ends in
 * bind, and bind can also take a root inflated elsewhere. It resolves seven child ids in order and
 * throws naming the first absent one, so a returned instance never holds a null view. The root is
 * also the public constraintLayout field.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class SpliceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform ImageView, while the close and save images are AppCompatImageView.
   */
  @NonNull
  public final ImageView addVideoImageView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  private SpliceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addVideoImageView, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView controlText,
      @NonNull PlayerControlView playerControlView, @NonNull AppCompatImageView saveImage,
      @NonNull TextureView textureView, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.addVideoImageView = addVideoImageView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.playerControlView = playerControlView;
    this.saveImage = saveImage;
    this.textureView = textureView;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpliceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root itself, not parent, for bind to
    // search.
    View root = inflater.inflate(R.layout.splice_fragment, parent, false);
    // With attachToParent true, parent must be non-null; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpliceFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If only video_recycler_view is missing, the six lookups before it succeed and the thrown
    // message names video_recycler_view.
    missingId: {
      id = R.id.add_video_image_view;
      ImageView addVideoImageView = rootView.findViewById(id);
      if (addVideoImageView == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The root fills this field by cast, not by lookup, so it cannot trigger the missing-view
      // throw.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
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

      id = R.id.video_recycler_view;
      // Only the view instance is bound; no adapter or layout manager is set here.
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments come from the same rootView.
      return new SpliceFragmentBinding((ConstraintLayout) rootView, addVideoImageView, closeImage,
          constraintLayout, controlText, playerControlView, saveImage, textureView,
          videoRecyclerView);
    }
    // Turns the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
