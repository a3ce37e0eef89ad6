/*
 * Binds the spin_fragment layout to typed references: a texture view with player controls, an
 * angle label, a control label, a horizontal progress wheel and three images. Callers inflate
 * through either inflate overload or pass an existing root to bind. Both routes end in bind, which
 * resolves eight child ids in order and throws naming the first absent one. The root is stored
 * both privately for getRoot and as the public constraintLayout field.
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
import com.calnobex.tiny.video.spin.HorizontalProgressWheelView;

public final class SpinFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView angel90Image;

  @NonNull
  public final TextView angleTextView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Same view as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  /**
   * The view under horizontal_progress_wheel_view must be this class or a subclass, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalProgressWheelView horizontalProgressWheelView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  private SpinFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView angel90Image, @NonNull TextView angleTextView,
      @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView controlText, @NonNull HorizontalProgressWheelView horizontalProgressWheelView,
      @NonNull PlayerControlView playerControlView, @NonNull AppCompatImageView saveImage,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.angel90Image = angel90Image;
    this.angleTextView = angleTextView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.horizontalProgressWheelView = horizontalProgressWheelView;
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
  public static SpinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the inflated root rather than parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.spin_fragment, parent, false);
    // parent must be non-null here, since addView is invoked on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // For example, if horizontal_progress_wheel_view is absent, the four lookups before it
    // succeed, id is left at that entry, and control jumps to the throw.
    missingId: {
      id = R.id.angel_90_image;
      AppCompatImageView angel90Image = rootView.findViewById(id);
      if (angel90Image == null) {
        break missingId;
      }

      id = R.id.angle_text_view;
      TextView angleTextView = rootView.findViewById(id);
      if (angleTextView == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // Uses the root itself with no lookup and no change to id; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_wheel_view;
      HorizontalProgressWheelView horizontalProgressWheelView = rootView.findViewById(id);
      if (horizontalProgressWheelView == null) {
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

      // The root cast is repeated for the first argument, so rootView and constraintLayout end up
      // as the same object.
      return new SpinFragmentBinding((ConstraintLayout) rootView, angel90Image, angleTextView,
          closeImage, constraintLayout, controlText, horizontalProgressWheelView, playerControlView,
          saveImage, textureView);
    }
    // id names the lookup that broke out of the block; getResourceName turns it into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
