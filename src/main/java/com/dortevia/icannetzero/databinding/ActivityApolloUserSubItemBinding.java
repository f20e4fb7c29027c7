/*
 * Binds the delete icon and the two text views of the activity_apollo_user_sub_item layout to
 * typed final fields. The two inflate methods both inflate the layout and then hand its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind checks each
 * of the three ids in order, building the holder only when all three are present. Otherwise it
 * throws, naming the first id that is missing.
 */
package com.dortevia.icannetzero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevia.icannetzero.R;

public final class ActivityApolloUserSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView apolloDeleteIcon;

  @NonNull
  public final TextView apolloEmail;

  @NonNull
  public final TextView apolloName;

  /**
   * Reached only from bind, after all three lookups succeed; apolloEmail and apolloName share the
   * type TextView, so their argument order is what keeps them apart.
   */
  private ActivityApolloUserSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView apolloDeleteIcon, @NonNull TextView apolloEmail,
      @NonNull TextView apolloName) {
    this.rootView = rootView;
    this.apolloDeleteIcon = apolloDeleteIcon;
    this.apolloEmail = apolloEmail;
    this.apolloName = apolloName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApolloUserSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApolloUserSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_apollo_user_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApolloUserSubItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so when the block is left early it names the view that was
    // missing; if apollo_email is absent, apollo_name is never looked up.
    missingId: {
      id = R.id.apollo_delete_icon;
      ImageView apolloDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (apolloDeleteIcon == null) {
        break missingId;
      }

      id = R.id.apollo_email;
      TextView apolloEmail = ViewBindings.findChildViewById(rootView, id);
      if (apolloEmail == null) {
        break missingId;
      }

      id = R.id.apollo_name;
      TextView apolloName = ViewBindings.findChildViewById(rootView, id);
      if (apolloName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityApolloUserSubItemBinding((ConstraintLayout) rootView, apolloDeleteIcon,
          apolloEmail, apolloName);
    }
    // The numeric id is resolved to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
