/*
 * Wraps the layout_sign_bottom_sheet layout in a binding that exposes only its ConstraintLayout
 * root. bind makes no id lookups, so the layout's children cannot be reached through this class.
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

public final class LayoutSignBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutSignBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it gets no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignBottomSheetBinding bind(@NonNull View rootView) {
    // A null root is rejected with a plain NullPointerException. The cast below then requires the
    // root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSignBottomSheetBinding((ConstraintLayout) rootView);
  }
}
