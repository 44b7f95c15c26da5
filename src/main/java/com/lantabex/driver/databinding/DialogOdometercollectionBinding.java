/*
 * Gives typed access to the views of the odometer-collection dialog layout under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child and
 * calls the private constructor only when all of them are found. If a child is absent, binding
 * stops with a NullPointerException that names the first missing id. As a result, every field of a
 * returned binding is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogOdometercollectionBinding implements ViewBinding {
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
   * This is the same object as rootView. bind casts the root itself to fill it instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final LinearLayoutCompat fuelLevelView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView shiftTitleTV;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private DialogOdometercollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TimeET, @NonNull AppCompatButton cancelBtn,
      @NonNull LinearLayout cashCollectView, @NonNull EditText cashET, @NonNull TextView dateET,
      @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatSpinner fuelLevelET,
      @NonNull LinearLayoutCompat fuelLevelView, @NonNull LinearLayout infoLayout,
      @NonNull AppCompatButton okBtn, @NonNull TextView shiftTitleTV) {
    this.rootView = rootView;
    this.TimeET = TimeET;
    this.cancelBtn = cancelBtn;
    this.cashCollectView = cashCollectView;
    this.cashET = cashET;
    this.dateET = dateET;
    this.dialogLayout = dialogLayout;
    this.fuelLevelET = fuelLevelET;
    this.fuelLevelView = fuelLevelView;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
    this.shiftTitleTV = shiftTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOdometercollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOdometercollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by hand
    // below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_odometercollection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOdometercollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore leaves id naming the first missing
    // view, in the order below.
    missingId: {
      id = R.id.TimeET;
      // findChildViewById returns null when no view with this id exists under rootView. A view of
      // a different type throws ClassCastException at this assignment instead.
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException here, after the
      // five lookups above have passed.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.fuelLevelET;
      AppCompatSpinner fuelLevelET = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelET == null) {
        break missingId;
      }

      id = R.id.fuelLevelView;
      LinearLayoutCompat fuelLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      // This line is reached only after all ten child lookups have succeeded.
      return new DialogOdometercollectionBinding((ConstraintLayout) rootView, TimeET, cancelBtn,
          cashCollectView, cashET, dateET, dialogLayout, fuelLevelET, fuelLevelView, infoLayout,
          okBtn, shiftTitleTV);
    }
    // Turns the stored id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
