/*
 * Inflates or wraps the upcs_acdc settings layout and checks that all eight of its child views are
 * present. inflate parses the layout and hands the root to bind; bind looks the views up in the
 * order the fields are declared and passes them with the root to the private constructor. A failed
 * lookup ends bind with a NullPointerException naming that view's id, so no half-filled binding is
 * returned. llAcsetting is bound as a LinearLayout and cvModel as a DropMenuView, so the views
 * under those ids must have those types.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.ConfigView;
import com.dortevia.application.customviews.DropMenuView;
import com.dortevia.application.customviews.LoadingView;
import com.dortevia.application.customviews.TitleView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for activity_upcs_acdc: the forced charging switch and its settings.
 */
public final class ActivityUpcsAcdcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configSaveBtn;

  @NonNull
  public final ConfigView cvACDCStarCHGSOC;

  @NonNull
  public final ConfigView cvACDCStopCHGSOC;

  @NonNull
  public final DropMenuView cvModel;

  @NonNull
  public final ConfigView cvPower;

  @NonNull
  public final LinearLayout llAcsetting;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TitleView tlEnable;

  /**
   * Takes every view already found; bind is its only caller.
   */
  private ActivityUpcsAcdcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configSaveBtn, @NonNull ConfigView cvACDCStarCHGSOC,
      @NonNull ConfigView cvACDCStopCHGSOC, @NonNull DropMenuView cvModel,
      @NonNull ConfigView cvPower, @NonNull LinearLayout llAcsetting,
      @NonNull LoadingView loadingView, @NonNull TitleView tlEnable) {
    this.rootView = rootView;
    this.configSaveBtn = configSaveBtn;
    this.cvACDCStarCHGSOC = cvACDCStarCHGSOC;
    this.cvACDCStopCHGSOC = cvACDCStopCHGSOC;
    this.cvModel = cvModel;
    this.cvPower = cvPower;
    this.llAcsetting = llAcsetting;
    this.loadingView = loadingView;
    this.tlEnable = tlEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcsAcdcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcsAcdcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root itself for bind;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_upcs_acdc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcsAcdcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups run in order and the first null breaks out with id still set to it: if
    // cv_model is missing, cv_power and the rest are never searched and the message names
    // cv_model.
    missingId: {
      id = R.id.config_save_btn;
      TextView configSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSaveBtn == null) {
        break missingId;
      }

      id = R.id.cv_ACDCStarCHGSOC;
      ConfigView cvACDCStarCHGSOC = ViewBindings.findChildViewById(rootView, id);
      if (cvACDCStarCHGSOC == null) {
        break missingId;
      }

      id = R.id.cv_ACDCStopCHGSOC;
      ConfigView cvACDCStopCHGSOC = ViewBindings.findChildViewById(rootView, id);
      if (cvACDCStopCHGSOC == null) {
        break missingId;
      }

      id = R.id.cv_model;
      DropMenuView cvModel = ViewBindings.findChildViewById(rootView, id);
      if (cvModel == null) {
        break missingId;
      }

      id = R.id.cv_power;
      ConfigView cvPower = ViewBindings.findChildViewById(rootView, id);
      if (cvPower == null) {
        break missingId;
      }

      id = R.id.ll_acsetting;
      // findChildViewById casts to the declared type unchecked, so a view of another class under
      // ll_acsetting throws a ClassCastException here rather than the missing-view error.
      LinearLayout llAcsetting = ViewBindings.findChildViewById(rootView, id);
      if (llAcsetting == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tl_enable;
      TitleView tlEnable = ViewBindings.findChildViewById(rootView, id);
      if (tlEnable == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must be given the layout's root.
      return new ActivityUpcsAcdcBinding((ConstraintLayout) rootView, configSaveBtn,
          cvACDCStarCHGSOC, cvACDCStopCHGSOC, cvModel, cvPower, llAcsetting, loadingView, tlEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
