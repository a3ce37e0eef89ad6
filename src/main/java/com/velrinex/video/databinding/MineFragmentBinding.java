/*
 * Inflates mine_fragment and binds eight child views to fields beside the root ConstraintLayout: a
 * head image, the user name, five other text views and the log out button. The inflate methods end
 * in bind, which looks up each ID in order. It returns a binding only when all eight are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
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
 * Binding for mine_fragment: the user head and name, the entry rows and the log out button.
 */
public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final AppCompatButton loginOutButton;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView userName;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private MineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
      @NonNull TextView clearCache, @NonNull TextView collect, @NonNull TextView feedback,
      @NonNull ImageView headImageView, @NonNull AppCompatButton loginOutButton,
      @NonNull TextView privacy, @NonNull TextView userName) {
    this.rootView = rootView;
    this.about = about;
    this.clearCache = clearCache;
    this.collect = collect;
    this.feedback = feedback;
    this.headImageView = headImageView;
    this.loginOutButton = loginOutButton;
    this.privacy = privacy;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are not applied, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    // The root is added here, after inflating detached, so root is the layout's own view and can
    // be passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its ID.
    int id;
    missingId: {
      // IDs are tried in this order, about first and user_name last; the first null jumps past the
      // return to the throw.
      id = R.id.about;
      TextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = rootView.findViewById(id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.head_image_view;
      // Typed as ImageView by the variable, so a different view class under head_image_view throws
      // ClassCastException on assignment instead of breaking out.
      ImageView headImageView = rootView.findViewById(id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.login_out_button;
      AppCompatButton loginOutButton = rootView.findViewById(id);
      if (loginOutButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MineFragmentBinding((ConstraintLayout) rootView, about, clearCache, collect,
          feedback, headImageView, loginOutButton, privacy, userName);
    }
    // E.g. if privacy is missing, id was set to R.id.privacy just before the break, and
    // getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
