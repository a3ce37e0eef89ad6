/*
 * Binds the filter preview item layout: an AppCompatImageView and a name TextView under a
 * ConstraintLayout root. inflate creates R.layout.item_filter_preview and passes the root to bind,
 * which requires both children before it constructs the binding.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

public final class ItemFilterPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView filterImageView;

  @NonNull
  public final TextView filterNameTextView;

  private ItemFilterPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterImageView, @NonNull TextView filterNameTextView) {
    this.rootView = rootView;
    this.filterImageView = filterImageView;
    this.filterNameTextView = filterNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that bind gets this layout's root; attachment, if requested,
    // follows through parent.addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The home layout uses the same ID name, filter_image_view; the lookup only searches
      // rootView's subtree, so the two views do not clash.
      id = R.id.filter_image_view;
      AppCompatImageView filterImageView = rootView.findViewById(id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filter_name_text_view;
      TextView filterNameTextView = rootView.findViewById(id);
      if (filterNameTextView == null) {
        break missingId;
      }

      return new ItemFilterPreviewBinding((ConstraintLayout) rootView, filterImageView,
          filterNameTextView);
    }
    // id holds whichever of the two IDs was checked last, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
