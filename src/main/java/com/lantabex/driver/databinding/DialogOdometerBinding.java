/*
 * Gives typed access to the views of the dialog_odometer layout: a ConstraintLayout root with a
 * title, OK and cancel buttons, an editable field, a spinner and the layouts around them. The
 * inflate overloads inflate the layout and pass the view to bind, which finds each child by ID and
 * builds the object only when all eight are present. The root is exposed both through getRoot and
 * through dialogLayout.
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

public final class DialogOdometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final EditText cashET;

  /**
   * Not a lookup: bind stores the root here, so this field and getRoot are one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final LinearLayoutCompat fuelLevelView;

  /**
   * Expected as a LinearLayout under the info_layout ID, while the RelativeLayout-based dialog
   * bindings expect a RelativeLayout under the same ID; each binding only accepts the class its
   * own layout uses.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Typed as AppCompatButton here, unlike the plain Button under ok_btn in the RelativeLayout
   * dialogs, so the view must be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView shiftTitleTV;

  private DialogOdometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout cashCollectView,
      @NonNull EditText cashET, @NonNull ConstraintLayout dialogLayout,
      @NonNull AppCompatSpinner fuelLevelET, @NonNull LinearLayoutCompat fuelLevelView,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatButton okBtn,
      @NonNull TextView shiftTitleTV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cashCollectView = cashCollectView;
    this.cashET = cashET;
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
  public static DialogOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new view instead of the parent; it is added
    // to the parent separately when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_odometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOdometerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result leaves it naming the first absent view in the
    // order cancel_btn, cashCollectView, cashET, fuelLevelET, fuelLevelView, info_layout, ok_btn,
    // shiftTitleTV. For example, if only shiftTitleTV is missing, seven lookups succeed and the
    // message names shiftTitleTV.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cashCollectView;
      LinearLayout cashCollectView = ViewBindings.findChildViewById(rootView, R.id.cashCollectView);
      if (cashCollectView == null) {
        break missingId;
      }

      id = R.id.cashET;
      EditText cashET = ViewBindings.findChildViewById(rootView, R.id.cashET);
      if (cashET == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so this step cannot trigger the missing-view
      // exit; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.fuelLevelET;
      AppCompatSpinner fuelLevelET = ViewBindings.findChildViewById(rootView, R.id.fuelLevelET);
      if (fuelLevelET == null) {
        break missingId;
      }

      id = R.id.fuelLevelView;
      LinearLayoutCompat fuelLevelView = ViewBindings.findChildViewById(rootView, R.id.fuelLevelView);
      if (fuelLevelView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.shiftTitleTV;
      TextView shiftTitleTV = ViewBindings.findChildViewById(rootView, R.id.shiftTitleTV);
      if (shiftTitleTV == null) {
        break missingId;
      }

      return new DialogOdometerBinding((ConstraintLayout) rootView, cancelBtn, cashCollectView,
          cashET, dialogLayout, fuelLevelET, fuelLevelView, infoLayout, okBtn, shiftTitleTV);
    }
    // Reached only after a break; the resource name turns the stored integer into a readable ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
