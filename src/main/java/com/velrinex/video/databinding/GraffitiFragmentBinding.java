/*
 * Binds the graffiti editing layout: a GraffitiView, a TextureView, an ExoPlayer
 * PlayerControlView, several TextViews, and four image views. Both inflate overloads build
 * R.layout.graffiti_fragment and funnel into bind, which resolves thirteen child views by ID in a
 * fixed order and stops at the first absent one. constraintLayout is not searched for, unlike the
 * others: it is the root itself, so the binding holds the same ConstraintLayout in two fields.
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
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.calnobex.tiny.video.layer.GraffitiView;

public final class GraffitiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brushTextView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Same object as rootView and getRoot(); no separate view is looked up for it, so changes made
   * through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final GraffitiView editorView;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final TextView eraserTextView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final ImageView redoImageView;

  @NonNull
  public final AppCompatImageView saveImage;

  @NonNull
  public final TextView stickerTextView;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final ImageView undoImageView;

  /**
   * Receives the root twice from bind, once as rootView and once as constraintLayout.
   */
  private GraffitiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brushTextView, @NonNull AppCompatImageView closeImage,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView controlText,
      @NonNull GraffitiView editorView, @NonNull TextView emojiTextView,
      @NonNull TextView eraserTextView, @NonNull PlayerControlView playerControlView,
      @NonNull ImageView redoImageView, @NonNull AppCompatImageView saveImage,
      @NonNull TextView stickerTextView, @NonNull TextView textTextView,
      @NonNull TextureView textureView, @NonNull ImageView undoImageView) {
    this.rootView = rootView;
    this.brushTextView = brushTextView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.controlText = controlText;
    this.editorView = editorView;
    this.emojiTextView = emojiTextView;
    this.eraserTextView = eraserTextView;
    this.playerControlView = playerControlView;
    this.redoImageView = redoImageView;
    this.saveImage = saveImage;
    this.stickerTextView = stickerTextView;
    this.textTextView = textTextView;
    this.textureView = textureView;
    this.undoImageView = undoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraffitiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the layout's own root, which bind needs;
    // with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.graffiti_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraffitiFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.brush_text_view;
      TextView brushTextView = rootView.findViewById(id);
      if (brushTextView == null) {
        break missingId;
      }

      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point even if later views such as
      // control_text are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.control_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.editor_view;
      GraffitiView editorView = rootView.findViewById(id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.emoji_text_view;
      TextView emojiTextView = rootView.findViewById(id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.eraser_text_view;
      TextView eraserTextView = rootView.findViewById(id);
      if (eraserTextView == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the others, and the layout must use exactly that
      // spelling for the lookup to succeed.
      id = R.id.playerControlView;
      // PlayerControlView comes from the ExoPlayer UI library; the assignment throws
      // ClassCastException if the view under this ID is of another type.
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.redo_image_view;
      ImageView redoImageView = rootView.findViewById(id);
      if (redoImageView == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.sticker_text_view;
      TextView stickerTextView = rootView.findViewById(id);
      if (stickerTextView == null) {
        break missingId;
      }

      id = R.id.text_text_view;
      TextView textTextView = rootView.findViewById(id);
      if (textTextView == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.undo_image_view;
      ImageView undoImageView = rootView.findViewById(id);
      if (undoImageView == null) {
        break missingId;
      }

      // This cast repeats the one made for constraintLayout and cannot fail here, since that
      // earlier cast already succeeded.
      return new GraffitiFragmentBinding((ConstraintLayout) rootView, brushTextView, closeImage,
          constraintLayout, controlText, editorView, emojiTextView, eraserTextView,
          playerControlView, redoImageView, saveImage, stickerTextView, textTextView, textureView,
          undoImageView);
    }
    // Reached only through a break, with id naming the lookup that returned null. For example, if
    // undo_image_view alone is absent, every earlier check passes and the message ends with
    // id/undo_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
