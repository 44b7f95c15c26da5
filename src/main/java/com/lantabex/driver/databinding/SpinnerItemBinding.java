/*
 * Binds the spinner_item layout, whose root is a RelativeLayout, to a single TextView found by ID.
 * inflate builds the layout and passes its root to bind. bind either returns an instance whose
 * field is non-null or throws a NullPointerException naming the missing view.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSpinnervalue;

  /**
   * Private, so the TextView has always been checked by bind before it is stored here.
   */
  private SpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSpinnervalue) {
    this.rootView = rootView;
    this.tvSpinnervalue = tvSpinnervalue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // With a single child, the only value id can hold at the break is R.id.tv_spinnervalue.
    missingId: {
      id = R.id.tv_spinnervalue;
      TextView tvSpinnervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnervalue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SpinnerItemBinding((RelativeLayout) rootView, tvSpinnervalue);
    }
    // getResourceName returns the ID's package:type/entry name, or throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
