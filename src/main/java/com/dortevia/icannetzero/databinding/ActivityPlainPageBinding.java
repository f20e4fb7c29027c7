/*
 * Inflates or wraps the plain-page layout, then verifies that the nav bar and the content text
 * exist before returning them as fields. The inflate overloads parse the layout and delegate to
 * bind, the single place where a binding is built, so every instance holds both views.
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

import com.dortevia.application.customviews.NavView;
import com.dortevia.icannetzero.R;

/**
 * Typed views for activity_plain_page: a top bar and a text, for the screens that show no more.
 */
public final class ActivityPlainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavView topNav;

  @NonNull
  public final TextView tvContent;

  private ActivityPlainPageBinding(@NonNull ConstraintLayout rootView, @NonNull NavView topNav,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.topNav = topNav;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the root view, not parent, is returned and bound;
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_plain_page, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlainPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns the first match in child order when an id occurs twice.
      id = R.id.top_nav;
      NavView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a ConstraintLayout.
      return new ActivityPlainPageBinding((ConstraintLayout) rootView, topNav, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
