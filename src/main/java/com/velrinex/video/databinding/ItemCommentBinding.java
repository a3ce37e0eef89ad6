/*
 * Binds one comment item layout, giving direct access to contextTextView, headImageView,
 * nameTextView and timeTextView under a ConstraintLayout root. inflate creates
 * R.layout.item_comment and hands it to bind, which resolves the four children in that order and
 * builds the binding only once all of them are found.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextTextView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextTextView, @NonNull ImageView headImageView,
      @NonNull TextView nameTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.contextTextView = contextTextView;
    this.headImageView = headImageView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout parameters that match that
   * parent while leaving it unattached, which containers that add their children themselves
   * require.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the item's own root and not
    // parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is context, head, name, time; when several views are missing, only the
    // earliest in that order is reported.
    missingId: {
      id = R.id.context_text_view;
      TextView contextTextView = rootView.findViewById(id);
      if (contextTextView == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      ImageView headImageView = rootView.findViewById(id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all four lookups have passed.
      return new ItemCommentBinding((ConstraintLayout) rootView, contextTextView, headImageView,
          nameTextView, timeTextView);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
