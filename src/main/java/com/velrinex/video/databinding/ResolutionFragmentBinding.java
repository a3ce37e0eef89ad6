/*
 * Binds the resolution_fragment layout to typed references: a texture view with player controls,
 * close and save images, a filter name label, a locking check box, and width and height input
 * pairs. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind checks ten child ids in a fixed order and throws on the first absent one, so a
 * constructed instance has every field set. The root view is used twice: as the private root and
 * again as the public constraintLayout field.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResolutionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView filterNameTextView;

  @NonNull
  public final MaterialCheckBox lockingCheckBox;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextInputLayout videoHeightInputLayout;

  @NonNull
  public final TextInputEditText videoHeightInputText;

  @NonNull
  public final TextInputLayout videoWidthInputLayout;

  @NonNull
  public final TextInputEditText videoWidthInputText;

  private ResolutionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView filterNameTextView, @NonNull MaterialCheckBox lockingCheckBox,
      @NonNull PlayerControlView playerControlView, @NonNull AppCompatImageView saveImage,
      @NonNull TextureView textureView, @NonNull TextInputLayout videoHeightInputLayout,
      @NonNull TextInputEditText videoHeightInputText,
      @NonNull TextInputLayout videoWidthInputLayout,
      @NonNull TextInputEditText videoWidthInputText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.filterNameTextView = filterNameTextView;
    this.lockingCheckBox = lockingCheckBox;
    this.playerControlView = playerControlView;
    this.saveImage = saveImage;
    this.textureView = textureView;
    this.videoHeightInputLayout = videoHeightInputLayout;
    this.videoHeightInputText = videoHeightInputText;
    this.videoWidthInputLayout = videoWidthInputLayout;
    this.videoWidthInputText = videoWidthInputText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResolutionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResolutionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root; passing parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.resolution_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResolutionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If, say, video_width_input_text is the only absent view, nine lookups succeed, id is left at
    // video_width_input_text, and the break lands on the throw naming it.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // No id is set and there is no null check: the root itself fills this field. A root that is
      // not a ConstraintLayout fails here with ClassCastException before the remaining lookups
      // run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.filter_name_text_view;
      TextView filterNameTextView = rootView.findViewById(id);
      if (filterNameTextView == null) {
        break missingId;
      }

      id = R.id.locking_check_box;
      MaterialCheckBox lockingCheckBox = rootView.findViewById(id);
      if (lockingCheckBox == null) {
        break missingId;
      }

      // This id is in camel case, unlike the snake-case ids around it, so R.id.playerControlView
      // exists only while the layout keeps that exact spelling.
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
      // A view of another class under texture_view fails the implicit generic cast with
      // ClassCastException rather than reaching the missing-view throw.
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.video_height_input_layout;
      TextInputLayout videoHeightInputLayout = rootView.findViewById(id);
      if (videoHeightInputLayout == null) {
        break missingId;
      }

      id = R.id.video_height_input_text;
      TextInputEditText videoHeightInputText = rootView.findViewById(id);
      if (videoHeightInputText == null) {
        break missingId;
      }

      id = R.id.video_width_input_layout;
      TextInputLayout videoWidthInputLayout = rootView.findViewById(id);
      if (videoWidthInputLayout == null) {
        break missingId;
      }

      id = R.id.video_width_input_text;
      TextInputEditText videoWidthInputText = rootView.findViewById(id);
      if (videoWidthInputText == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so the root and constraintLayout arguments
      // refer to the same view.
      return new ResolutionFragmentBinding((ConstraintLayout) rootView, closeImage,
          constraintLayout, filterNameTextView, lockingCheckBox, playerControlView, saveImage,
          textureView, videoHeightInputLayout, videoHeightInputText, videoWidthInputLayout,
          videoWidthInputText);
    }
    // id still holds the last id assigned before the break, so the resource name in the message is
    // that of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
