/*
 * Wraps the layout_upcs_arm_config sub-layout, whose LinearLayout root holds one required
 * ConfigView. It can be inflated on its own through inflate, or, inside the upcs configuration
 * layout, bound by ActivityUpcsConfigurationBinding, which passes the included view to bind.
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
 * Typed views for layout_upcs_arm_config: the rows of ARM group 72.
 */
public final class LayoutUpcsArmConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConfigView upcsOtherConfigPCSRatedPower;

  private LayoutUpcsArmConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ConfigView upcsOtherConfigPCSRatedPower) {
    this.rootView = rootView;
    this.upcsOtherConfigPCSRatedPower = upcsOtherConfigPCSRatedPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was given to bind, which in the enclosing binding is the view found
    // under ll_arm.
    return rootView;
  }

  @NonNull
  public static LayoutUpcsArmConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcsArmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root comes back for bind.
    View root = inflater.inflate(R.layout.layout_upcs_arm_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcsArmConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, any failure names upcs_other_config_PCSRatedPower.
    missingId: {
      id = R.id.upcs_other_config_PCSRatedPower;
      ConfigView upcsOtherConfigPCSRatedPower = ViewBindings.findChildViewById(rootView, id);
      if (upcsOtherConfigPCSRatedPower == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; in the enclosing binding it is the include's root view.
      return new LayoutUpcsArmConfigBinding((LinearLayout) rootView, upcsOtherConfigPCSRatedPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
