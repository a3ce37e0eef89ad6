/*
 * View binding for crop_fragment. It exposes close and save image views, a control TextView, an
 * OverlayView named cropView, an ExoPlayer PlayerControlView, six MaterialRadioButtons, a
 * RadioGroup and a TextureView, all under a ConstraintLayout root. inflate builds the tree from
 * the layout and always finishes in bind. bind resolves each child in a fixed sequence and either
 * returns a full binding or throws a NullPointerException naming the first missing id.
 * constraintLayout is the root itself, so it is not looked up.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.calnobex.tiny.video.crop.OverlayView;

/**
 * The implementation of ViewBinding
 * */
public final class CropFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final OverlayView cropView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final MaterialRadioButton radio0Button;

  @NonNull
  public final MaterialRadioButton radio1Button;

  @NonNull
  public final MaterialRadioButton radio2Button;

  @NonNull
  public final MaterialRadioButton radio3Button;

  @NonNull
  public final MaterialRadioButton radio4Button;

  @NonNull
  public final MaterialRadioButton radio5Button;

  @NonNull
  public final RadioGroup ratioRadioGroup;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextureView textureView;

  /**
   * The constructor takes fifteen arguments, one per field, and only bind supplies them, in the
   * same order as the field list.
   */
  private CropFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView controlText, @NonNull OverlayView cropView,
      @NonNull PlayerControlView playerControlView, @NonNull MaterialRadioButton radio0Button,
      @NonNull MaterialRadioButton radio1Button, @NonNull MaterialRadioButton radio2Button,
      @NonNull MaterialRadioButton radio3Button, @NonNull MaterialRadioButton radio4Button,
      @NonNull MaterialRadioButton radio5Button, @NonNull RadioGroup ratioRadioGroup,
      @NonNull AppCompatImageView saveImage, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.cropView = cropView;
    this.playerControlView = playerControlView;
    this.radio0Button = radio0Button;
    this.radio1Button = radio1Button;
    this.radio2Button = radio2Button;
    this.radio3Button = radio3Button;
    this.radio4Button = radio4Button;
    this.radio5Button = radio5Button;
    this.ratioRadioGroup = ratioRadioGroup;
    this.saveImage = saveImage;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so parent may be null for the
    // one-argument call; attachment is left to the branch below.
    View root = inflater.inflate(R.layout.crop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the next id and then looks it up. For example, if radio_0 to radio_2 are
      // found but radio_3_button is missing, id equals R.id.radio_3_button at the break.
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is reused without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before controlText is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.crop_view;
      OverlayView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      // The six radio buttons are resolved one by one in index order, so a gap reports the lowest
      // missing index.
      id = R.id.radio_0_button;
      MaterialRadioButton radio0Button = rootView.findViewById(id);
      if (radio0Button == null) {
        break missingId;
      }

      id = R.id.radio_1_button;
      MaterialRadioButton radio1Button = rootView.findViewById(id);
      if (radio1Button == null) {
        break missingId;
      }

      id = R.id.radio_2_button;
      MaterialRadioButton radio2Button = rootView.findViewById(id);
      if (radio2Button == null) {
        break missingId;
      }

      id = R.id.radio_3_button;
      MaterialRadioButton radio3Button = rootView.findViewById(id);
      if (radio3Button == null) {
        break missingId;
      }

      id = R.id.radio_4_button;
      MaterialRadioButton radio4Button = rootView.findViewById(id);
      if (radio4Button == null) {
        break missingId;
      }

      id = R.id.radio_5_button;
      MaterialRadioButton radio5Button = rootView.findViewById(id);
      if (radio5Button == null) {
        break missingId;
      }

      // The group is looked up after its buttons. findViewById walks the whole tree, so the
      // buttons are found regardless of where they sit in it.
      id = R.id.ratio_radio_group;
      RadioGroup ratioRadioGroup = rootView.findViewById(id);
      if (ratioRadioGroup == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      // This is the last lookup: texture_view is checked only once every other child exists.
      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed the same object.
      return new CropFragmentBinding((ConstraintLayout) rootView, closeImage, constraintLayout,
          controlText, cropView, playerControlView, radio0Button, radio1Button, radio2Button,
          radio3Button, radio4Button, radio5Button, ratioRadioGroup, saveImage, textureView);
    }
    // getResourceName converts the int id to its package-qualified name for the message, as for
    // the other views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
