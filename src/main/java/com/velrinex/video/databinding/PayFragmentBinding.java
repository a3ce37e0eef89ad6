/*
 * Inflates pay_fragment and binds its back image, original price text and pay button to fields
 * next to the root ConstraintLayout. inflate hands the view to bind, which checks the three IDs in
 * order and throws naming the first missing one, so a binding it returns has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;

/**
 * Binding for pay_fragment: the back image, the original price and the pay button.
 */
public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Private, so every instance passes through bind and its null checks.
   */
  private PayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView originalPrice, @NonNull AppCompatButton payButton) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.originalPrice = originalPrice;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    // Adding here instead of passing the flag to inflate keeps root as the layout's own view;
    // inflate returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its ID.
    int id;
    missingId: {
      // back_image is tried first and pay_button last; with all three missing, the message names
      // back_image.
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_button;
      AppCompatButton payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PayFragmentBinding((ConstraintLayout) rootView, backImage, originalPrice,
          payButton);
    }
    // id is the ID left from the failed lookup; its full resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
