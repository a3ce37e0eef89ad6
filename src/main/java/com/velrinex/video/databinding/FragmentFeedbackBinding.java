/*
 * Binds the feedback screen layout. inflate builds R.layout.fragment_feedback and hands the root
 * to bind, which finds the commit button, the text input and the toolbar by ID. bind stores them
 * with the ConstraintLayout root in final fields. The first missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton commitBtn;

  @NonNull
  public final TextInputEditText editView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commitBtn, @NonNull TextInputEditText editView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.editView = editView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params without attaching it; the attach step below
    // calls addView on it, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs in this layout are commitBtn and editView as written, and the fields carry those
      // same names.
      id = R.id.commitBtn;
      AppCompatButton commitBtn = rootView.findViewById(id);
      if (commitBtn == null) {
        break missingId;
      }

      // The view must be a TextInputEditText; a plain EditText with this ID would fail the
      // assignment with ClassCastException.
      id = R.id.editView;
      TextInputEditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // class.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, commitBtn, editView, toolbar);
    }
    // Reached only by break, with id still holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
