/*
 * Inflates or wraps the upcs configuration layout, verifies its views and exposes them, including
 * two nested bindings for its included sub-layouts. inflate delegates to bind, which looks up ten
 * views in field order; for ll_arm and ll_config it passes the found view to
 * LayoutUpcsArmConfigBinding.bind and LayoutUpcsDeviceConfigBinding.bind, which check their own
 * children. A missing view at this level throws with its own id, while a missing view inside an
 * included layout throws from the nested bind with that inner id. Only a binding holding every
 * view and both nested bindings is constructed.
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
import com.dortevia.application.customviews.DescriptionView;
import com.dortevia.application.customviews.LoadingView;
import com.dortevia.application.customviews.TitleView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for activity_upcs_configuration; llArm and llConfig bind its two included layouts.
 */
public final class ActivityUpcsConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionView confActNzDescriptionView;

  @NonNull
  public final TextView configSaveBtn;

  @NonNull
  public final TitleView cvITCEn;

  @NonNull
  public final ConfigView cvOnOff;

  @NonNull
  public final TitleView cvSGIPEn;

  /**
   * Holds a nested binding, not a view; its getRoot is the view found under ll_arm.
   */
  @NonNull
  public final LayoutUpcsArmConfigBinding llArm;

  @NonNull
  public final LayoutUpcsDeviceConfigBinding llConfig;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TitleView tlBmsSleep;

  @NonNull
  public final TitleView tlDSGCHG;

  /**
   * Private, and called only from bind once every lookup and both nested binds have succeeded.
   */
  private ActivityUpcsConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionView confActNzDescriptionView, @NonNull TextView configSaveBtn,
      @NonNull TitleView cvITCEn, @NonNull ConfigView cvOnOff, @NonNull TitleView cvSGIPEn,
      @NonNull LayoutUpcsArmConfigBinding llArm, @NonNull LayoutUpcsDeviceConfigBinding llConfig,
      @NonNull LoadingView loadingView, @NonNull TitleView tlBmsSleep,
      @NonNull TitleView tlDSGCHG) {
    this.rootView = rootView;
    this.confActNzDescriptionView = confActNzDescriptionView;
    this.configSaveBtn = configSaveBtn;
    this.cvITCEn = cvITCEn;
    this.cvOnOff = cvOnOff;
    this.cvSGIPEn = cvSGIPEn;
    this.llArm = llArm;
    this.llConfig = llConfig;
    this.loadingView = loadingView;
    this.tlBmsSleep = tlBmsSleep;
    this.tlDSGCHG = tlDSGCHG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind requires; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.activity_upcs_configuration, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcsConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conf_act_nz_description_view;
      DescriptionView confActNzDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (confActNzDescriptionView == null) {
        break missingId;
      }

      id = R.id.config_save_btn;
      TextView configSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (configSaveBtn == null) {
        break missingId;
      }

      id = R.id.cv_ITC_En;
      TitleView cvITCEn = ViewBindings.findChildViewById(rootView, id);
      if (cvITCEn == null) {
        break missingId;
      }

      id = R.id.cv_on_off;
      ConfigView cvOnOff = ViewBindings.findChildViewById(rootView, id);
      if (cvOnOff == null) {
        break missingId;
      }

      id = R.id.cv_SGIP_En;
      TitleView cvSGIPEn = ViewBindings.findChildViewById(rootView, id);
      if (cvSGIPEn == null) {
        break missingId;
      }

      id = R.id.ll_arm;
      // Looked up as a plain View, because the nested bind does the type check by casting it to
      // LinearLayout.
      View llArm = ViewBindings.findChildViewById(rootView, id);
      if (llArm == null) {
        break missingId;
      }
      // Runs before ll_config and the later lookups, so a missing view inside this include is
      // reported first, under its own inner id, as the nested bind's exception passes straight out
      // of this method.
      LayoutUpcsArmConfigBinding binding_llArm = LayoutUpcsArmConfigBinding.bind(llArm);

      id = R.id.ll_config;
      View llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }
      // The device-config include must have a LinearLayout root holding cv_CutOffCHG_SOC, or this
      // call throws.
      LayoutUpcsDeviceConfigBinding binding_llConfig = LayoutUpcsDeviceConfigBinding.bind(llConfig);

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tl_bms_sleep;
      TitleView tlBmsSleep = ViewBindings.findChildViewById(rootView, id);
      if (tlBmsSleep == null) {
        break missingId;
      }

      id = R.id.tl_DSGCHG;
      TitleView tlDSGCHG = ViewBindings.findChildViewById(rootView, id);
      if (tlDSGCHG == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout of this layout for the cast to hold.
      return new ActivityUpcsConfigurationBinding((ConstraintLayout) rootView,
          confActNzDescriptionView, configSaveBtn, cvITCEn, cvOnOff, cvSGIPEn, binding_llArm,
          binding_llConfig, loadingView, tlBmsSleep, tlDSGCHG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
