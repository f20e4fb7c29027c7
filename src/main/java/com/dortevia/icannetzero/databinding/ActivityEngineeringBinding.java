/*
 * Binds the eleven required child views of the activity_engineering layout to typed final fields.
 * These are a save button, three SConfigView fields, four TitleView fields, a chooser, a loading
 * view and a navigation bar. Either inflate method inflates the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up the ids in a fixed
 * order and returns a holder only when all eleven are found. The first missing id ends the search
 * and is reported by resource name. The holder keeps a reference to the root for getRoot and holds
 * no other state.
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

import com.dortevia.application.customviews.GridSettingItemChooseView;
import com.dortevia.application.customviews.LoadingView;
import com.dortevia.application.customviews.NavView;
import com.dortevia.application.customviews.SConfigView;
import com.dortevia.application.customviews.TitleView;
import com.dortevia.icannetzero.R;

public final class ActivityEngineeringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configSaveBtn;

  @NonNull
  public final SConfigView cvGridInputPower;

  @NonNull
  public final SConfigView cvGridOutputPower;

  @NonNull
  public final SConfigView cvGridPower;

  @NonNull
  public final TitleView cvMPPTMode;

  @NonNull
  public final GridSettingItemChooseView itemChooseView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TitleView mARMEn;

  @NonNull
  public final TitleView tlEStopEnable;

  @NonNull
  public final TitleView tlSeamless;

  @NonNull
  public final NavView topNav;

  /**
   * The parameters arrive in the same order as bind's lookups. Three SConfigView and four
   * TitleView parameters share their types, so swapping two of them would still compile but would
   * bind the wrong views.
   */
  private ActivityEngineeringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configSaveBtn, @NonNull SConfigView cvGridInputPower,
      @NonNull SConfigView cvGridOutputPower, @NonNull SConfigView cvGridPower,
      @NonNull TitleView cvMPPTMode, @NonNull GridSettingItemChooseView itemChooseView,
      @NonNull LoadingView loadingView, @NonNull TitleView mARMEn,
      @NonNull TitleView tlEStopEnable, @NonNull TitleView tlSeamless, @NonNull NavView topNav) {
    this.rootView = rootView;
    this.configSaveBtn = configSaveBtn;
    this.cvGridInputPower = cvGridInputPower;
    this.cvGridOutputPower = cvGridOutputPower;
    this.cvGridPower = cvGridPower;
    this.cvMPPTMode = cvMPPTMode;
    this.itemChooseView = itemChooseView;
    this.loadingView = loadingView;
    this.mARMEn = mARMEn;
    this.tlEStopEnable = tlEStopEnable;
    this.tlSeamless = tlSeamless;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a detached view whose root has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the returned view is the layout root; the optional attach
    // happens just below.
    View root = inflater.inflate(R.layout.activity_engineering, parent, false);
    // parent is dereferenced on this path, so callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the earliest is
    // reported; for example, if both cv_gridPower and top_nav are absent, the error names
    // cv_gridPower and the remaining lookups are skipped.
    missingId: {
      id = R.id.config_save_btn;
      TextView configSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSaveBtn == null) {
        break missingId;
      }

      // The three SConfigView lookups differ only by id; each one must match a view of that type
      // in the layout, or the assignment fails at runtime.
      id = R.id.cv_gridInputPower;
      SConfigView cvGridInputPower = ViewBindings.findChildViewById(rootView, id);
      if (cvGridInputPower == null) {
        break missingId;
      }

      id = R.id.cv_gridOutputPower;
      SConfigView cvGridOutputPower = ViewBindings.findChildViewById(rootView, id);
      if (cvGridOutputPower == null) {
        break missingId;
      }

      id = R.id.cv_gridPower;
      SConfigView cvGridPower = ViewBindings.findChildViewById(rootView, id);
      if (cvGridPower == null) {
        break missingId;
      }

      id = R.id.cv_MPPTMode;
      TitleView cvMPPTMode = ViewBindings.findChildViewById(rootView, id);
      if (cvMPPTMode == null) {
        break missingId;
      }

      id = R.id.item_chooseView;
      GridSettingItemChooseView itemChooseView = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The id and field keep the names mARM_En and mARMEn as they are declared in the layout.
      id = R.id.mARM_En;
      TitleView mARMEn = ViewBindings.findChildViewById(rootView, id);
      if (mARMEn == null) {
        break missingId;
      }

      id = R.id.tl_e_stop_enable;
      TitleView tlEStopEnable = ViewBindings.findChildViewById(rootView, id);
      if (tlEStopEnable == null) {
        break missingId;
      }

      id = R.id.tl_Seamless;
      TitleView tlSeamless = ViewBindings.findChildViewById(rootView, id);
      if (tlSeamless == null) {
        break missingId;
      }

      id = R.id.top_nav;
      NavView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout succeeds only if the layout's top element is a
      // ConstraintLayout. The arguments must follow the constructor's parameter order.
      return new ActivityEngineeringBinding((ConstraintLayout) rootView, configSaveBtn,
          cvGridInputPower, cvGridOutputPower, cvGridPower, cvMPPTMode, itemChooseView, loadingView,
          mARMEn, tlEStopEnable, tlSeamless, topNav);
    }
    // The failing id is resolved through the root's resources, so the message gives the resource
    // name rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
