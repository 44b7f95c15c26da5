/*
 * Wraps the subitemslayout layout, whose root is a ConstraintLayout. It has no named children, so
 * binding only checks the root for null and casts it.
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

public final class SubitemslayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SubitemslayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubitemslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubitemslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root rather than the parent. The parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.subitemslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubitemslayoutBinding bind(@NonNull View rootView) {
    // Having no children to find, bind checks only for a null root. A root of any type other than
    // ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubitemslayoutBinding((ConstraintLayout) rootView);
  }
}
