/*
 * Gives typed access to the dialog_cash layout: a ConstraintLayout root plus six required
 * children, among them two buttons, a cash entry field and a title. inflate builds the view tree
 * and passes its root to bind. bind looks up each child by id, reuses the root itself as
 * dialogLayout, and constructs the binding only when every lookup succeeds. If a lookup fails it
 * throws NullPointerException carrying that view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final EditText cashET;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView shiftTitleTV;

  private DialogCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout cashCollectView,
      @NonNull EditText cashET, @NonNull ConstraintLayout dialogLayout,
      @NonNull LinearLayout infoLayout, @NonNull AppCompatButton okBtn,
      @NonNull TextView shiftTitleTV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cashCollectView = cashCollectView;
    this.cashET = cashET;
    this.dialogLayout = dialogLayout;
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
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters resolve against
    // the parent without adding it; addView below then attaches it when asked, which fails if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // The order of lookups decides which id is reported: the first null view ends the block, and
    // id still holds that view's id.
    missingId: {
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

      // This step can never fail and leaves id untouched, so a later failure still reports the
      // view that was being sought.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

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

      // The root is passed twice, as rootView and as dialogLayout; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogCashBinding((ConstraintLayout) rootView, cancelBtn, cashCollectView, cashET,
          dialogLayout, infoLayout, okBtn, shiftTitleTV);
    }
    // Turns the failing numeric id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
