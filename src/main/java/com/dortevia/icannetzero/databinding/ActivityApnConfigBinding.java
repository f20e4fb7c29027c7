/*
 * Inflates or wraps the APN settings layout and checks that each expected view is present, failing
 * at once if one is not. Both inflate overloads end in bind, which finds the six child views in a
 * fixed order and hands them with the root to the private constructor, so an instance always holds
 * every view. Callers reach the views through the public final fields and the layout's root
 * through getRoot.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.ConfigView;
import com.dortevia.application.customviews.LoadingView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for activity_apn_config: the four APN rows, the save button and the loading overlay.
 */
public final class ActivityApnConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configSaveBtn;

  @NonNull
  public final ConfigView icApn;

  @NonNull
  public final ConfigView icImis;

  @NonNull
  public final ConfigView icPassword;

  @NonNull
  public final ConfigView icUser;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityApnConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configSaveBtn, @NonNull ConfigView icApn, @NonNull ConfigView icImis,
      @NonNull ConfigView icPassword, @NonNull ConfigView icUser,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.configSaveBtn = configSaveBtn;
    this.icApn = icApn;
    this.icImis = icImis;
    this.icPassword = icPassword;
    this.icUser = icUser;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApnConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApnConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params from the
    // root's layout_ attributes; attaching by hand below keeps the returned view the root itself,
    // which is what bind needs, since attaching in inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_apn_config, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApnConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed, skips the constructor and falls through
    // to the throw; the search stops at the first missing view, so later views are not checked.
    missingId: {
      id = R.id.config_save_btn;
      TextView configSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSaveBtn == null) {
        break missingId;
      }

      id = R.id.ic_apn;
      ConfigView icApn = ViewBindings.findChildViewById(rootView, id);
      if (icApn == null) {
        break missingId;
      }

      id = R.id.ic_imis;
      ConfigView icImis = ViewBindings.findChildViewById(rootView, id);
      if (icImis == null) {
        break missingId;
      }

      id = R.id.ic_password;
      ConfigView icPassword = ViewBindings.findChildViewById(rootView, id);
      if (icPassword == null) {
        break missingId;
      }

      id = R.id.ic_user;
      ConfigView icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, the layout's own root, or this cast throws a
      // ClassCastException.
      return new ActivityApnConfigBinding((ConstraintLayout) rootView, configSaveBtn, icApn, icImis,
          icPassword, icUser, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
