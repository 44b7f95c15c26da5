/*
 * Binds the dilog_progressbar_view layout, whose RelativeLayout root must hold one required
 * LinearLayout child. The flow is the same as in the other bindings: inflate without attaching,
 * attach by hand when asked, then bind the child or throw with its id.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DilogProgressbarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after construction, because bind throws before constructing if it is missing.
   */
  @NonNull
  public final LinearLayout llprogressbar;

  private DilogProgressbarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llprogressbar) {
    this.rootView = rootView;
    this.llprogressbar = llprogressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogProgressbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but still returns the
    // root itself. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.dilog_progressbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogProgressbarViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.llprogressbar;
      LinearLayout llprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (llprogressbar == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a non-RelativeLayout root that does have the child
      // fails with ClassCastException.
      return new DilogProgressbarViewBinding((RelativeLayout) rootView, llprogressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
