/*
 * Wraps the layout_upcs_device_config sub-layout, a LinearLayout root with one required
 * ConfigView. ActivityUpcsConfigurationBinding binds it from the view under ll_config; the inflate
 * overloads also let it be inflated alone, and either path ends in bind.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.application.customviews.ConfigView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for layout_upcs_device_config: the rows of the device config.
 */
public final class LayoutUpcsDeviceConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigView cvCutOffCHGSOC;

  private LayoutUpcsDeviceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigView cvCutOffCHGSOC) {
    this.rootView = rootView;
    this.cvCutOffCHGSOC = cvCutOffCHGSOC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root passed to bind; inside the configuration screen this is the view with id ll_config.
    return rootView;
  }

  @NonNull
  public static LayoutUpcsDeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcsDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the LinearLayout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_upcs_device_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcsDeviceConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Searched among rootView's children, so the root itself cannot be this view.
      id = R.id.cv_CutOffCHG_SOC;
      ConfigView cvCutOffCHGSOC = ViewBindings.findChildViewById(rootView, id);
      if (cvCutOffCHGSOC == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new LayoutUpcsDeviceConfigBinding((LinearLayout) rootView, cvCutOffCHGSOC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
