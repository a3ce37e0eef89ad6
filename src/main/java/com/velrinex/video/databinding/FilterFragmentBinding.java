/*
 * Binds the filter screen layout. inflate builds R.layout.filter_fragment, and bind finds five
 * child views by ID. The root itself is exposed twice: once as the private root behind getRoot,
 * and once as the public constraintLayout field. Any missing ID ends binding with a
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout raises a
 * ClassCastException.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

public final class FilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * The same object as rootView rather than a separate child; no ID lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView filterNameTextView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final AppCompatImageView saveImage;

  private FilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView filterNameTextView, @NonNull RecyclerView filterRecyclerView,
      @NonNull FrameLayout playerLayout, @NonNull AppCompatImageView saveImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.filterNameTextView = filterNameTextView;
    this.filterRecyclerView = filterRecyclerView;
    this.playerLayout = playerLayout;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params only; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_image, filter_name_text_view, filter_recycler_view,
    // player_layout, save_image, and the first one missing is the one reported.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // This cast runs after close_image is found but before the other lookups. A root of another
      // class therefore fails here with ClassCastException, even if later IDs are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.filter_name_text_view;
      TextView filterNameTextView = rootView.findViewById(id);
      if (filterNameTextView == null) {
        break missingId;
      }

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      // Casts the same root object again, so both rootView and constraintLayout end up as one
      // reference.
      return new FilterFragmentBinding((ConstraintLayout) rootView, closeImage, constraintLayout,
          filterNameTextView, filterRecyclerView, playerLayout, saveImage);
    }
    // Only reached via break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
