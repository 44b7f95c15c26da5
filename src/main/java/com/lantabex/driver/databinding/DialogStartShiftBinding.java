/*
 * Gives typed access to the views of the start-shift dialog layout under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind looks up ten children, reuses the root as dialogLayout,
 * and calls the private constructor only when all of them are present. A missing child ends
 * binding with a NullPointerException naming the first absent id. The fields match the
 * odometer-collection binding's, except that this binding has odometerET where that one has
 * fuelLevelView.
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

public final class DialogStartShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TimeET;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final EditText cashET;

  @NonNull
  public final TextView dateET;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * This is an EditText, which the odometer-collection binding does not have. A layout without
   * this id fails binding.
   */
  @NonNull
  public final EditText odometerET;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView shiftTitleTV;

  /**
   * The constructor is private; bind is the only caller and passes all twelve arguments non-null.
   */
  private DialogStartShiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TimeET,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout cashCollectView,
      @NonNull EditText cashET, @NonNull TextView dateET, @NonNull ConstraintLayout dialogLayout,
      @NonNull AppCompatSpinner fuelLevelET, @NonNull LinearLayout infoLayout,
      @NonNull EditText odometerET, @NonNull AppCompatButton okBtn,
      @NonNull TextView shiftTitleTV) {
    this.rootView = rootView;
    this.TimeET = TimeET;
    this.cancelBtn = cancelBtn;
    this.cashCollectView = cashCollectView;
    this.cashET = cashET;
    this.dateET = dateET;
    this.dialogLayout = dialogLayout;
    this.fuelLevelET = fuelLevelET;
    this.infoLayout = infoLayout;
    this.odometerET = odometerET;
    this.okBtn = okBtn;
    this.shiftTitleTV = shiftTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. Attaching is done below so
    // that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_start_shift, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartShiftBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break leaves id naming the first missing view in this
    // order, for the message below.
    missingId: {
      id = R.id.TimeET;
      // findChildViewById returns null for an absent id. A present view of another type throws
      // ClassCastException at this assignment.
      TextView TimeET = ViewBindings.findChildViewById(rootView, id);
      if (TimeET == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cashCollectView;
      LinearLayout cashCollectView = ViewBindings.findChildViewById(rootView, id);
      if (cashCollectView == null) {
        break missingId;
      }

      id = R.id.cashET;
      EditText cashET = ViewBindings.findChildViewById(rootView, id);
      if (cashET == null) {
        break missingId;
      }

      id = R.id.dateET;
      TextView dateET = ViewBindings.findChildViewById(rootView, id);
      if (dateET == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the five
      // lookups above have passed.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.fuelLevelET;
      AppCompatSpinner fuelLevelET = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelET == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.odometerET;
      EditText odometerET = ViewBindings.findChildViewById(rootView, id);
      if (odometerET == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.shiftTitleTV;
      TextView shiftTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (shiftTitleTV == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups have succeeded; the root is cast again for
      // the rootView parameter.
      return new DialogStartShiftBinding((ConstraintLayout) rootView, TimeET, cancelBtn,
          cashCollectView, cashET, dateET, dialogLayout, fuelLevelET, infoLayout, odometerET, okBtn,
          shiftTitleTV);
    }
    // Turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
