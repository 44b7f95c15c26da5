/*
 * Gives typed access to the views of the dialog_logout layout: a LinearLayout root holding accept
 * and reject buttons, a title, a date text, an editable field, a spinner and the layouts that
 * group them. The inflate overloads inflate the layout and hand the view to bind, which looks up
 * nine children by ID and builds the object only when every one is found. Unlike the dialog
 * bindings that expose their root twice, no field other than the private root refers to the root
 * view.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.button.MaterialButton;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  /**
   * Present in this binding and in the odometer binding under the same ID and class, so code that
   * works with the cashCollectView ID can treat both as a LinearLayout.
   */
  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final TextView datetv;

  /**
   * Despite its name, the view under this ID must be an AppCompatSpinner or a subclass; any other
   * class fails the cast in bind.
   */
  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final LinearLayoutCompat fuelLevelView;

  @NonNull
  public final LinearLayout kilometer;

  /**
   * An EditText, so its content can be read and changed by the user, unlike datetv and tvTitle,
   * which are plain TextViews.
   */
  @NonNull
  public final EditText kilomtertv;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnReject, @NonNull LinearLayout cashCollectView,
      @NonNull TextView datetv, @NonNull AppCompatSpinner fuelLevelET,
      @NonNull LinearLayoutCompat fuelLevelView, @NonNull LinearLayout kilometer,
      @NonNull EditText kilomtertv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cashCollectView = cashCollectView;
    this.datetv = datetv;
    this.fuelLevelET = fuelLevelET;
    this.fuelLevelView = fuelLevelView;
    this.kilometer = kilometer;
    this.kilomtertv = kilomtertv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so it returns the new LinearLayout
    // rather than the parent; attaching follows only when requested.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and id is set before each, so a break leaves it naming
    // the first absent view. For example, with btnAccept and btnReject present but cashCollectView
    // missing, the message names cashCollectView even if later views are missing too.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, R.id.btnAccept);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, R.id.btnReject);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cashCollectView;
      LinearLayout cashCollectView = ViewBindings.findChildViewById(rootView, R.id.cashCollectView);
      if (cashCollectView == null) {
        break missingId;
      }

      id = R.id.datetv;
      TextView datetv = ViewBindings.findChildViewById(rootView, R.id.datetv);
      if (datetv == null) {
        break missingId;
      }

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

      id = R.id.kilometer;
      LinearLayout kilometer = ViewBindings.findChildViewById(rootView, R.id.kilometer);
      if (kilometer == null) {
        break missingId;
      }

      id = R.id.kilomtertv;
      EditText kilomtertv = ViewBindings.findChildViewById(rootView, R.id.kilomtertv);
      if (kilomtertv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLogoutBinding((LinearLayout) rootView, btnAccept, btnReject,
          cashCollectView, datetv, fuelLevelET, fuelLevelView, kilometer, kilomtertv, tvTitle);
    }
    // getResourceName turns the stored ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an IllegalStateException, is what callers see when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
