/*
 * Binds the item_car_list layout to typed view fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind finds the checkin and checkout check boxes, the name text and
 * the test12 card by id, in that order. A returned instance always holds all four views, because
 * an absent id ends bind with an exception instead.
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

public final class ItemCarListBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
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

  private ItemCarListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkin,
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
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row layout params that suit the
    // parent, while the inflater still returns the row itself. Attaching, when asked for, happens
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break names the first missing view. For example, if checkin
    // is found but checkout is not, the message ends in id/checkout.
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

      return new ItemCarListBinding((ConstraintLayout) rootView, checkin, checkout, name, test12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
