/*
 * Holds typed references to the home screen's views so callers can reach them without repeated
 * lookups. Either inflate overload builds the view tree from R.layout.fragment_home and hands its
 * root to bind. bind fetches eighteen child views by ID and passes them to the private
 * constructor, together with the root cast to NestedScrollView. Every field is final and set once,
 * and instances come only through inflate or bind, so a caller holding a binding can rely on each
 * listed view having been found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrinex.video.R;
import com.velrinex.video.ui.home.IndicatorView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final TextView clipHitTextView;

  @NonNull
  public final ImageView clipImage;

  @NonNull
  public final ConstraintLayout clipLayout;

  @NonNull
  public final ImageView clipLineImage;

  @NonNull
  public final TextView clipTitleTextView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ViewPager2 funViewPager;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Declared as plain View, so any view type in the layout under line_view satisfies the lookup;
   * the same holds for spaceView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView resolutionImageView;

  @NonNull
  public final TextView resolutionTextView;

  @NonNull
  public final ImageView reverseImageView;

  @NonNull
  public final TextView reverseTextView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView videoHitTextView;

  @NonNull
  public final RecyclerView videoRecyclerView;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull TextView clipHitTextView,
      @NonNull ImageView clipImage, @NonNull ConstraintLayout clipLayout,
      @NonNull ImageView clipLineImage, @NonNull TextView clipTitleTextView,
      @NonNull ImageView filterImageView, @NonNull TextView filterTextView,
      @NonNull ViewPager2 funViewPager, @NonNull IndicatorView indicatorView,
      @NonNull View lineView, @NonNull ImageView resolutionImageView,
      @NonNull TextView resolutionTextView, @NonNull ImageView reverseImageView,
      @NonNull TextView reverseTextView, @NonNull View spaceView,
      @NonNull TextView videoHitTextView, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.clipHitTextView = clipHitTextView;
    this.clipImage = clipImage;
    this.clipLayout = clipLayout;
    this.clipLineImage = clipLineImage;
    this.clipTitleTextView = clipTitleTextView;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.funViewPager = funViewPager;
    this.indicatorView = indicatorView;
    this.lineView = lineView;
    this.resolutionImageView = resolutionImageView;
    this.resolutionTextView = resolutionTextView;
    this.reverseImageView = reverseImageView;
    this.reverseTextView = reverseTextView;
    this.spaceView = spaceView;
    this.videoHitTextView = videoHitTextView;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout parameters for the root, and the caller
   * must attach the returned view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, and false keeps the
    // inflater from attaching. With true, inflate would return parent instead of the layout root,
    // and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, including one inflated elsewhere; findViewById
   * also checks rootView itself, not only its children.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a jump target: each break skips the constructor call and lands
    // after the block, with id still holding the ID that failed. For example, if both clip_image
    // and video_recycler_view are absent, the clip_image check breaks first and only clip_image is
    // reported.
    missingId: {
      id = R.id.banner_view_pager;
      // findViewById returns whatever type the variable asks for, so a view under this ID that is
      // not a ViewPager2 fails here with ClassCastException rather than with the missing-view
      // error.
      ViewPager2 bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.clip_hit_text_view;
      TextView clipHitTextView = rootView.findViewById(id);
      if (clipHitTextView == null) {
        break missingId;
      }

      id = R.id.clip_image;
      ImageView clipImage = rootView.findViewById(id);
      if (clipImage == null) {
        break missingId;
      }

      id = R.id.clip_layout;
      ConstraintLayout clipLayout = rootView.findViewById(id);
      if (clipLayout == null) {
        break missingId;
      }

      id = R.id.clip_line_image;
      ImageView clipLineImage = rootView.findViewById(id);
      if (clipLineImage == null) {
        break missingId;
      }

      id = R.id.clip_title_text_view;
      TextView clipTitleTextView = rootView.findViewById(id);
      if (clipTitleTextView == null) {
        break missingId;
      }

      id = R.id.filter_image_view;
      ImageView filterImageView = rootView.findViewById(id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = rootView.findViewById(id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.fun_view_pager;
      ViewPager2 funViewPager = rootView.findViewById(id);
      if (funViewPager == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.resolution_image_view;
      ImageView resolutionImageView = rootView.findViewById(id);
      if (resolutionImageView == null) {
        break missingId;
      }

      id = R.id.resolution_text_view;
      TextView resolutionTextView = rootView.findViewById(id);
      if (resolutionTextView == null) {
        break missingId;
      }

      id = R.id.reverse_image_view;
      ImageView reverseImageView = rootView.findViewById(id);
      if (reverseImageView == null) {
        break missingId;
      }

      id = R.id.reverse_text_view;
      TextView reverseTextView = rootView.findViewById(id);
      if (reverseTextView == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.video_hit_text_view;
      TextView videoHitTextView = rootView.findViewById(id);
      if (videoHitTextView == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      RecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException even though every child was found.
      return new FragmentHomeBinding((NestedScrollView) rootView, bannerViewPager, clipHitTextView,
          clipImage, clipLayout, clipLineImage, clipTitleTextView, filterImageView, filterTextView,
          funViewPager, indicatorView, lineView, resolutionImageView, resolutionTextView,
          reverseImageView, reverseTextView, spaceView, videoHitTextView, videoRecyclerView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, such
    // as one ending in id/clip_line_image, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
