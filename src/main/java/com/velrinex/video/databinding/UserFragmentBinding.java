/*
 * Binds the user_fragment layout to typed references: a toolbar, a change button, a head image,
 * two editable fields with their labels, and two plain View instances. Both inflate overloads end
 * in bind, which resolves ten child ids in order and throws naming the first absent one. No public
 * field refers to the root; it is reachable only through getRoot.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.material.textfield.TextInputEditText;

public final class UserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changeButton;

  @NonNull
  public final TextView headHit;

  @NonNull
  public final ImageView headImage;

  /**
   * Declared as plain View, so any view class under line_view1 satisfies bind.
   */
  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextView nameHit;

  @NonNull
  public final TextInputEditText signature;

  @NonNull
  public final TextView signatureHit;

  @NonNull
  public final Toolbar toolbar;

  private UserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changeButton, @NonNull TextView headHit,
      @NonNull ImageView headImage, @NonNull View lineView1, @NonNull View lineView2,
      @NonNull TextInputEditText name, @NonNull TextView nameHit,
      @NonNull TextInputEditText signature, @NonNull TextView signatureHit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.headHit = headHit;
    this.headImage = headImage;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.name = name;
    this.nameHit = nameHit;
    this.signature = signature;
    this.signatureHit = signatureHit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root instead of parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.user_fragment, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If signature is absent, the seven lookups before it succeed and the message names signature.
    missingId: {
      id = R.id.change_button;
      AppCompatButton changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.head_hit;
      TextView headHit = rootView.findViewById(id);
      if (headHit == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.line_view1;
      // Because the variable is a plain View, this lookup can fail only when the view is absent,
      // never because of a class mismatch.
      View lineView1 = rootView.findViewById(id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.name;
      // A view under name that is not a TextInputEditText throws ClassCastException on this
      // assignment instead of reaching the missing-view throw.
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_hit;
      TextView nameHit = rootView.findViewById(id);
      if (nameHit == null) {
        break missingId;
      }

      id = R.id.signature;
      TextInputEditText signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signature_hit;
      TextView signatureHit = rootView.findViewById(id);
      if (signatureHit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The single cast here is the only point where a non-ConstraintLayout root fails.
      return new UserFragmentBinding((ConstraintLayout) rootView, changeButton, headHit, headImage,
          lineView1, lineView2, name, nameHit, signature, signatureHit, toolbar);
    }
    // id holds the last id assigned before the break; getResourceName gives its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
