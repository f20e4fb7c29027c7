/*
 * Binds the seventeen required child views of the activity_merge_device layout to typed final
 * fields. These are four GridSettingItemChooseView choosers, five TitleView rows, three TextView
 * fields, two LinearLayout containers, a ScrollView, a loading view and a navigation bar. The
 * inflate methods inflate the layout detached, add it to the parent when asked, and pass the root
 * to bind. bind then resolves all seventeen ids in order. A single missing view aborts binding
 * with an error that names the first id not found. Otherwise the root is cast to ConstraintLayout
 * and, together with the found views, wrapped in a holder that getRoot exposes unchanged.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.GridSettingItemChooseView;
import com.dortevia.application.customviews.LoadingView;
import com.dortevia.application.customviews.NavView;
import com.dortevia.application.customviews.TitleView;
import com.dortevia.icannetzero.R;

public final class ActivityMergeDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridSettingItemChooseView commAddressChooseView;

  @NonNull
  public final GridSettingItemChooseView commModeChooseView;

  @NonNull
  public final TextView configSaveBtn;

  @NonNull
  public final GridSettingItemChooseView controlModeChooseView;

  @NonNull
  public final TitleView cvCommAddress;

  @NonNull
  public final TitleView cvCommModel;

  @NonNull
  public final TitleView cvControlModel;

  @NonNull
  public final TitleView cvTotalQuantity;

  @NonNull
  public final LinearLayout llAc;

  @NonNull
  public final LinearLayout llAcsetting;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TitleView tlEnable;

  @NonNull
  public final NavView topNav;

  @NonNull
  public final GridSettingItemChooseView totalQuantityChooseView;

  @NonNull
  public final TextView tvMergeInfo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ScrollView viewScrollview;

  /**
   * Only bind calls this constructor, with eighteen arguments: the root followed by the seventeen
   * views in lookup order. Because four parameters share GridSettingItemChooseView, five share
   * TitleView and three share TextView, a reordered call still compiles but binds the wrong views,
   * so the order here must match the call in bind.
   */
  private ActivityMergeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridSettingItemChooseView commAddressChooseView,
      @NonNull GridSettingItemChooseView commModeChooseView, @NonNull TextView configSaveBtn,
      @NonNull GridSettingItemChooseView controlModeChooseView, @NonNull TitleView cvCommAddress,
      @NonNull TitleView cvCommModel, @NonNull TitleView cvControlModel,
      @NonNull TitleView cvTotalQuantity, @NonNull LinearLayout llAc,
      @NonNull LinearLayout llAcsetting, @NonNull LoadingView loadingView,
      @NonNull TitleView tlEnable, @NonNull NavView topNav,
      @NonNull GridSettingItemChooseView totalQuantityChooseView, @NonNull TextView tvMergeInfo,
      @NonNull TextView tvTip, @NonNull ScrollView viewScrollview) {
    this.rootView = rootView;
    this.commAddressChooseView = commAddressChooseView;
    this.commModeChooseView = commModeChooseView;
    this.configSaveBtn = configSaveBtn;
    this.controlModeChooseView = controlModeChooseView;
    this.cvCommAddress = cvCommAddress;
    this.cvCommModel = cvCommModel;
    this.cvControlModel = cvControlModel;
    this.cvTotalQuantity = cvTotalQuantity;
    this.llAc = llAc;
    this.llAcsetting = llAcsetting;
    this.loadingView = loadingView;
    this.tlEnable = tlEnable;
    this.topNav = topNav;
    this.totalQuantityChooseView = totalQuantityChooseView;
    this.tvMergeInfo = tvMergeInfo;
    this.tvTip = tvTip;
    this.viewScrollview = viewScrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the caller has to add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns the layout root itself rather than the parent; the
    // optional attach follows by hand.
    View root = inflater.inflate(R.layout.activity_merge_device, parent, false);
    // This path calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out leaves id at the failing view. For example,
    // tv_tip is sixteenth in the order, so if it alone is missing, fifteen lookups succeed,
    // view_scrollview is never checked, and the error names tv_tip.
    missingId: {
      id = R.id.comm_address_chooseView;
      GridSettingItemChooseView commAddressChooseView = ViewBindings.findChildViewById(rootView, id);
      if (commAddressChooseView == null) {
        break missingId;
      }

      id = R.id.comm_mode_chooseView;
      GridSettingItemChooseView commModeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (commModeChooseView == null) {
        break missingId;
      }

      // config_save_btn, loading_view and top_nav are the same R.id values used by the engineering
      // layout. Because the lookup searches only the views beneath rootView, it finds this
      // layout's copies.
      id = R.id.config_save_btn;
      TextView configSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSaveBtn == null) {
        break missingId;
      }

      id = R.id.control_mode_chooseView;
      GridSettingItemChooseView controlModeChooseView = ViewBindings.findChildViewById(rootView, id);
      if (controlModeChooseView == null) {
        break missingId;
      }

      id = R.id.cv_comm_address;
      TitleView cvCommAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvCommAddress == null) {
        break missingId;
      }

      id = R.id.cv_comm_model;
      TitleView cvCommModel = ViewBindings.findChildViewById(rootView, id);
      if (cvCommModel == null) {
        break missingId;
      }

      id = R.id.cv_controlModel;
      TitleView cvControlModel = ViewBindings.findChildViewById(rootView, id);
      if (cvControlModel == null) {
        break missingId;
      }

      id = R.id.cv_total_quantity;
      TitleView cvTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalQuantity == null) {
        break missingId;
      }

      // ll_ac and ll_acsetting are both required even though they are plain containers; if either
      // is absent from a layout variant, binding fails for the whole screen.
      id = R.id.ll_ac;
      LinearLayout llAc = ViewBindings.findChildViewById(rootView, id);
      if (llAc == null) {
        break missingId;
      }

      id = R.id.ll_acsetting;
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

      id = R.id.top_nav;
      NavView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.total_quantity_chooseView;
      GridSettingItemChooseView totalQuantityChooseView = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityChooseView == null) {
        break missingId;
      }

      id = R.id.tv_mergeInfo;
      TextView tvMergeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeInfo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // view_scrollview is the last lookup, so it is reached only when all sixteen earlier views
      // exist.
      id = R.id.view_scrollview;
      ScrollView viewScrollview = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's top element has that type. If it does
      // not, a ClassCastException is thrown here instead of the missing-view error.
      return new ActivityMergeDeviceBinding((ConstraintLayout) rootView, commAddressChooseView,
          commModeChooseView, configSaveBtn, controlModeChooseView, cvCommAddress, cvCommModel,
          cvControlModel, cvTotalQuantity, llAc, llAcsetting, loadingView, tlEnable, topNav,
          totalQuantityChooseView, tvMergeInfo, tvTip, viewScrollview);
    }
    // This line is reached only by a break, so id always holds the id of a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
