/*
 * Wraps the subidlayout layout, whose root is a LinearLayout. It has no named children, so binding
 * consists only of a null check and a cast of the root.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantabex.driver.R;

public final class SubidlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubidlayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubidlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubidlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root, which is what gets cast. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.subidlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubidlayoutBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so this explicit null test is the only check. A root that is
    // not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubidlayoutBinding((LinearLayout) rootView);
  }
}
