/*
 * Binds the video_fragment layout to typed fields. inflate() builds the view tree, attaches it to
 * a parent only when asked, and hands the layout's root to bind(). bind() looks up each required
 * child by id and fails fast if any is absent. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot() and through the constraintLayout field. Callers reach the player,
 * checkbox, text views and video list through the public final fields once bind() has succeeded.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrinex.video.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox collectCheckbox;

  /**
   * This is the same object as rootView, because bind() passes the root for both arguments rather
   * than looking up a child.
   */
  public final ConstraintLayout constraintLayout;

  public final TextView desHitTextView;

  public final TextView infoTextView;

  public final TextView listHitTextView;

  public final PlayerView playerView;

  public final TextView subTitleTextView;

  public final TextView titleTextView;

  public final RecyclerView videosRecyclerView;

  private VideoFragmentBinding(ConstraintLayout rootView,
      AppCompatCheckBox collectCheckbox, ConstraintLayout constraintLayout,
      TextView desHitTextView, TextView infoTextView,
      TextView listHitTextView, PlayerView playerView,
      TextView subTitleTextView, TextView titleTextView,
      RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.collectCheckbox = collectCheckbox;
    this.constraintLayout = constraintLayout;
    this.desHitTextView = desHitTextView;
    this.infoTextView = infoTextView;
    this.listHitTextView = listHitTextView;
    this.playerView = playerView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned tree is detached, and the inflater has
   * no container from which to build layout params for its root.
   */
  public static VideoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view by hand. This way
    // bind() always gets the layout's own root, whereas inflate(..., parent, true) would return
    // the parent instead.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, checked in this order:
   * collect_checkbox, des_hit_text_view, info_text_view, list_hit_text_view, player_view,
   * sub_title_text_view, title_text_view, videos_recycler_view. Throws ClassCastException if the
   * root is not a ConstraintLayout.
   */
  public static VideoFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's
    // resource id, so the code after the block can report it. The block's only normal exit is the
    // return.
    missingId: {
      id = R.id.collect_checkbox;
      AppCompatCheckBox collectCheckbox = rootView.findViewById(id);
      if (collectCheckbox == null) {
        break missingId;
      }

      // This cast runs only after collect_checkbox is found. If the checkbox is missing, the
      // missing-view error wins over a wrong root type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.des_hit_text_view;
      TextView desHitTextView = rootView.findViewById(id);
      if (desHitTextView == null) {
        break missingId;
      }

      id = R.id.info_text_view;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.list_hit_text_view;
      TextView listHitTextView = rootView.findViewById(id);
      if (listHitTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.sub_title_text_view;
      TextView subTitleTextView = rootView.findViewById(id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videos_recycler_view;
      RecyclerView videosRecyclerView = rootView.findViewById(id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      return new VideoFragmentBinding((ConstraintLayout) rootView, collectCheckbox,
          constraintLayout, desHitTextView, infoTextView, listHitTextView, playerView,
          subTitleTextView, titleTextView, videosRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, so a
    // missing title_text_view is reported by its full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
