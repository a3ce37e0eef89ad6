/*
 * View binding for community_fragment: a TextInputLayout and its TextInputEditText, a RecyclerView
 * for comments, a send image view and a Toolbar, all under a ConstraintLayout root. bind resolves
 * the five children one by one and returns the binding only when none is missing. Otherwise it
 * breaks out with id set to the missing view and throws a NullPointerException naming it. Both
 * inflate forms inflate the layout and pass the result to bind.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The implementation of ViewBinding
 * */
public final class CommunityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextInputEditText commentInputText;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AppCompatImageView sendImageView;

  @NonNull
  public final Toolbar toolbar;

  private CommunityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout commentInputLayout, @NonNull TextInputEditText commentInputText,
      @NonNull RecyclerView commentRecyclerView, @NonNull AppCompatImageView sendImageView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commentInputLayout = commentInputLayout;
    this.commentInputText = commentInputText;
    this.commentRecyclerView = commentRecyclerView;
    this.sendImageView = sendImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field name R.id.comment_input_Layout mirrors the id as spelled in the resources,
      // capital L included.
      id = R.id.comment_input_Layout;
      TextInputLayout commentInputLayout = rootView.findViewById(id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.comment_input_text;
      // findViewById searches the whole subtree, so the edit text is found whether or not it sits
      // inside the input layout.
      TextInputEditText commentInputText = rootView.findViewById(id);
      if (commentInputText == null) {
        break missingId;
      }

      id = R.id.comment_recycler_view;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_image_view;
      AppCompatImageView sendImageView = rootView.findViewById(id);
      if (sendImageView == null) {
        break missingId;
      }

      // toolbar is the last lookup, so it is reported only when all four earlier views exist.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every lookup has succeeded.
      return new CommunityFragmentBinding((ConstraintLayout) rootView, commentInputLayout,
          commentInputText, commentRecyclerView, sendImageView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
