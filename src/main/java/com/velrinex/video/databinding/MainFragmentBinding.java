/*
 * Inflates main_fragment and binds its BottomNavigationView and ViewPager2 to fields beside the
 * root ConstraintLayout. inflate defers to bind, which finds each by ID and either returns a
 * binding holding both or throws naming the first ID that was not found.
 */
package com.velrinex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrinex.video.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for main_fragment: the page container and the bottom menu below it.
 */
public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 viewPager;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and detached, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // Attached after inflation so that root stays the inflated layout rather than the parent that
    // inflate's own attach would return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its ID.
    int id;
    missingId: {
      // The menu is looked up before the pager; with both absent the message names
      // bottom_navigation_view.
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Must be a ViewPager2; another view type under this ID fails the assignment with
      // ClassCastException.
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainFragmentBinding((ConstraintLayout) rootView, bottomNavigationView, viewPager);
    }
    // id holds the ID whose lookup failed; its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
