/*
 * Binds the four required child views of the activity_apollo_user_managerment layout to typed
 * final fields, so callers reach them without repeated lookups. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. When every child is found, it
 * casts the root to ConstraintLayout and builds the holder, which keeps no other state; getRoot
 * returns that same root.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.LoadingView;
import com.dortevia.application.customviews.NavView;
import com.dortevia.application.customviews.RequestLoadingView;
import com.dortevia.icannetzero.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityApolloUserManagermentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView apolloLoadingView;

  @NonNull
  public final SwipeRecyclerView apolloRecycleview;

  @NonNull
  public final RequestLoadingView apolloReqLoadView;

  @NonNull
  public final NavView groupMemberTopNav;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each public field is set once and is never null.
   */
  private ActivityApolloUserManagermentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView apolloLoadingView, @NonNull SwipeRecyclerView apolloRecycleview,
      @NonNull RequestLoadingView apolloReqLoadView, @NonNull NavView groupMemberTopNav) {
    this.rootView = rootView;
    this.apolloLoadingView = apolloLoadingView;
    this.apolloRecycleview = apolloRecycleview;
    this.apolloReqLoadView = apolloReqLoadView;
    this.groupMemberTopNav = groupMemberTopNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApolloUserManagermentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no layout params from a parent, and the
    // caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApolloUserManagermentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so that
    // bind receives the layout's own root; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_apollo_user_managerment, parent, false);
    // This branch dereferences parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApolloUserManagermentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw while id still
    // holds the failing id; for example, if apollo_recycleview is absent, id is
    // R.id.apollo_recycleview and the loading view found just before is dropped.
    missingId: {
      id = R.id.apollo_loading_view;
      LoadingView apolloLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (apolloLoadingView == null) {
        break missingId;
      }

      id = R.id.apollo_recycleview;
      SwipeRecyclerView apolloRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (apolloRecycleview == null) {
        break missingId;
      }

      id = R.id.apollo_req_load_view;
      RequestLoadingView apolloReqLoadView = ViewBindings.findChildViewById(rootView, id);
      if (apolloReqLoadView == null) {
        break missingId;
      }

      id = R.id.group_member_top_nav;
      NavView groupMemberTopNav = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberTopNav == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityApolloUserManagermentBinding((ConstraintLayout) rootView, apolloLoadingView,
          apolloRecycleview, apolloReqLoadView, groupMemberTopNav);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
