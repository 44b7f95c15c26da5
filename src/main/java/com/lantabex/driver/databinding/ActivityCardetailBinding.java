/*
 * Wraps the activity_cardetail layout, whose one bound child is a FragmentContainerView found
 * under the id nav_host_card_fragment. The inflate overloads load the layout and hand its root to
 * bind. bind returns an instance when that child exists and otherwise throws a
 * NullPointerException naming nav_host_card_fragment.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ActivityCardetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the id nav_host_card_fragment, which is the name bind
   * looks up.
   */
  @NonNull
  public final FragmentContainerView navHostCardFragment;

  private ActivityCardetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostCardFragment) {
    this.rootView = rootView;
    this.navHostCardFragment = navHostCardFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cardetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nav_host_card_fragment;
      FragmentContainerView navHostCardFragment = ViewBindings.findChildViewById(rootView, R.id.nav_host_card_fragment);
      if (navHostCardFragment == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must already be a ConstraintLayout and has
      // no id to report if it is of another type.
      return new ActivityCardetailBinding((ConstraintLayout) rootView, navHostCardFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
