/*
 * Gives typed access to the ten required children of the driver_status_bottom_sheet layout under a
 * ConstraintLayout root: two buttons, two spinners, one EditText, two text views and three
 * LinearLayouts. inflate creates the tree and optionally attaches it, then hands it to bind. bind
 * looks up each child in a fixed order, throws with the id of the first missing one, and otherwise
 * builds the instance. Fields are final and set once, so callers read the spinner selections and
 * the odometer text through the same references for the life of the binding.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DriverStatusBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final AppCompatSpinner dispatchCenterSP;

  @NonNull
  public final LinearLayout dispatchCenterView;

  @NonNull
  public final AppCompatButton doingCollection;

  /**
   * Declared as AppCompatSpinner, not as a text field. Code reading it must use spinner selection
   * rather than getText, and the layout view under this id must be that class.
   */
  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final LinearLayout fuelLevelView;

  @NonNull
  public final TextView lastStatusTV;

  /**
   * A plain EditText; nothing here limits or checks what is typed into it.
   */
  @NonNull
  public final EditText odometerET;

  @NonNull
  public final LinearLayout odometerView;

  @NonNull
  public final TextView textView6;

  /**
   * Parameter order must match the argument order in bind's return. The three LinearLayouts, two
   * spinners and two buttons share types, so swapping any pair would compile but bind the wrong
   * views.
   */
  private DriverStatusBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptBtn, @NonNull AppCompatSpinner dispatchCenterSP,
      @NonNull LinearLayout dispatchCenterView, @NonNull AppCompatButton doingCollection,
      @NonNull AppCompatSpinner fuelLevelET, @NonNull LinearLayout fuelLevelView,
      @NonNull TextView lastStatusTV, @NonNull EditText odometerET,
      @NonNull LinearLayout odometerView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.dispatchCenterSP = dispatchCenterSP;
    this.dispatchCenterView = dispatchCenterView;
    this.doingCollection = doingCollection;
    this.fuelLevelET = fuelLevelET;
    this.fuelLevelView = fuelLevelView;
    this.lastStatusTV = lastStatusTV;
    this.odometerET = odometerET;
    this.odometerView = odometerView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent and false, LayoutInflater builds the root's layout params from parent but
    // returns the root rather than parent.
    View root = inflater.inflate(R.layout.driver_status_bottom_sheet, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverStatusBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Only the first absent id in this order is reported. For example, if acceptBtn and
      // textView6 are both absent, the message names acceptBtn.
      id = R.id.acceptBtn;
      AppCompatButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.dispatchCenterSP;
      AppCompatSpinner dispatchCenterSP = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCenterSP == null) {
        break missingId;
      }

      id = R.id.dispatchCenterView;
      LinearLayout dispatchCenterView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCenterView == null) {
        break missingId;
      }

      id = R.id.doingCollection;
      AppCompatButton doingCollection = ViewBindings.findChildViewById(rootView, id);
      if (doingCollection == null) {
        break missingId;
      }

      id = R.id.fuelLevelET;
      // The inferred type makes this assignment check for AppCompatSpinner. A view of another
      // class under fuelLevelET fails with ClassCastException rather than with the missing-view
      // error.
      AppCompatSpinner fuelLevelET = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelET == null) {
        break missingId;
      }

      id = R.id.fuelLevelView;
      LinearLayout fuelLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelView == null) {
        break missingId;
      }

      id = R.id.lastStatusTV;
      TextView lastStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (lastStatusTV == null) {
        break missingId;
      }

      id = R.id.odometerET;
      EditText odometerET = ViewBindings.findChildViewById(rootView, id);
      if (odometerET == null) {
        break missingId;
      }

      id = R.id.odometerView;
      LinearLayout odometerView = ViewBindings.findChildViewById(rootView, id);
      if (odometerView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed. A root of the
      // wrong type therefore fails with ClassCastException.
      return new DriverStatusBottomSheetBinding((ConstraintLayout) rootView, acceptBtn,
          dispatchCenterSP, dispatchCenterView, doingCollection, fuelLevelET, fuelLevelView,
          lastStatusTV, odometerET, odometerView, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached on every break, so bind either returns a full binding or throws and never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
