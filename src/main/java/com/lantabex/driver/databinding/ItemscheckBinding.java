/*
 * Wraps the itemscheck layout, whose root is a ConstraintLayout, and has no child views to look
 * up. inflate builds the tree, and bind only checks and casts the root.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantabex.driver.R;

public final class ItemscheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemscheckBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemscheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemscheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the layout root itself, which bind then
    // wraps.
    View root = inflater.inflate(R.layout.itemscheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemscheckBinding bind(@NonNull View rootView) {
    // With no ids to resolve, bind can fail in only two ways. A null root is reported here, and a
    // root that is not a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemscheckBinding((ConstraintLayout) rootView);
  }
}
