/*
 * Wraps the checklistitemview layout, a ConstraintLayout root holding two CheckBox views, checkin
 * and checkout, and a TextView, name. The inflate overloads inflate the layout and hand its root
 * to bind. bind checks the three IDs in order and either builds the binding or throws an exception
 * naming the first one it could not find.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ChecklistitemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkin;

  @NonNull
  public final CheckBox checkout;

  @NonNull
  public final TextView name;

  private ChecklistitemviewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkin,
      @NonNull CheckBox checkout, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkin = checkin;
    this.checkout = checkout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout params from the XML root are not applied until the
    // view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, which bind needs;
    // attaching is done separately and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checklistitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistitemviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break leaves the missing view's ID there;
    // checkin is tested first, then checkout, then name.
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

      // Fails with a ClassCastException if the root element of the layout is not a
      // ConstraintLayout.
      return new ChecklistitemviewBinding((ConstraintLayout) rootView, checkin, checkout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
