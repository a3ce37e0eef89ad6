/*
 * Binds the home cell item layout: an AppCompatImageView and a title TextView under a
 * ConstraintLayout root. Both inflate overloads build R.layout.item_home_cell and hand it to bind,
 * which must find cell_image_view and cell_title before it constructs the binding.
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

public final class ItemHomeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cellImageView;

  @NonNull
  public final TextView cellTitle;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private ItemHomeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cellImageView, @NonNull TextView cellTitle) {
    this.rootView = rootView;
    this.cellImageView = cellImageView;
    this.cellTitle = cellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_home_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // cell_image_view is checked first, so when both children are missing the error names
    // cell_image_view.
    missingId: {
      id = R.id.cell_image_view;
      AppCompatImageView cellImageView = rootView.findViewById(id);
      if (cellImageView == null) {
        break missingId;
      }

      id = R.id.cell_title;
      TextView cellTitle = rootView.findViewById(id);
      if (cellTitle == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ItemHomeCellBinding((ConstraintLayout) rootView, cellImageView, cellTitle);
    }
    // Converts the failed numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
