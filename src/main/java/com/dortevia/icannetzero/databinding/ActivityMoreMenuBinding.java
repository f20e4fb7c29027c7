/*
 * Inflates or wraps the more-menu layout and confirms that its list and its top bar exist before
 * exposing them. Both inflate overloads funnel into bind, which looks up the recycler view first
 * and the nav bar second, and builds the binding only when both are found.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.NavView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for activity_more_menu: the top bar and the menu's list.
 */
public final class ActivityMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView moreMenuRecyclerview;

  @NonNull
  public final NavView topNav;

  private ActivityMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView moreMenuRecyclerview, @NonNull NavView topNav) {
    this.rootView = rootView;
    this.moreMenuRecyclerview = moreMenuRecyclerview;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the list is missing, the nav bar is never looked up, so the exception names only
    // more_menu_recyclerview.
    missingId: {
      id = R.id.more_menu_recyclerview;
      RecyclerView moreMenuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_nav;
      NavView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // rootView has to be the ConstraintLayout root of this layout; any other view type fails the
      // cast.
      return new ActivityMoreMenuBinding((ConstraintLayout) rootView, moreMenuRecyclerview, topNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
