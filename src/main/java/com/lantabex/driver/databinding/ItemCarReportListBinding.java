/*
 * Binds the item_car_report_list layout to four typed views. The inflate overloads create the tree
 * from that layout and pass its root to bind, which looks up checkin, checkout, name and test12 in
 * turn. The fields match those of the car list row but come from a different layout resource. The
 * same lookup rules apply: each view must be present under the root, or bind throws before any
 * instance exists.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemCarReportListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkin;

  @NonNull
  public final CheckBox checkout;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView test12;

  private ItemCarReportListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkin,
      @NonNull CheckBox checkout, @NonNull TextView name, @NonNull CardView test12) {
    this.rootView = rootView;
    this.checkin = checkin;
    this.checkout = checkout;
    this.name = name;
    this.test12 = test12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no parent-based layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_report_list, parent, false);
    // addView runs only here. If attachToParent is true and parent is null, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarReportListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null. The id left in id is then turned
    // into its resource name for the exception.
    missingId: {
      id = R.id.checkin;
      CheckBox checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkout;
      CheckBox checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.test12;
      CardView test12 = ViewBindings.findChildViewById(rootView, id);
      if (test12 == null) {
        break missingId;
      }

      return new ItemCarReportListBinding((ConstraintLayout) rootView, checkin, checkout, name,
          test12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
