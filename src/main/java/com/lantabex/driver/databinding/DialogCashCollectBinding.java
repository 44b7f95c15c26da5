/*
 * Gives typed access to the dialog_cash_collect layout: a ConstraintLayout root and nine required
 * children, including an entry field, two buttons, a close image and several text views. inflate
 * parses the layout and passes the root to bind. bind looks up each child by id in field order,
 * reuses the root as dialogLayout, and builds the binding only once all nine are found. A failed
 * lookup ends the search and throws NullPointerException naming that view, so no partly filled
 * binding is ever returned.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogCashCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final EditText cashET;

  @NonNull
  public final TextView cashTV;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Refers to the root view itself, not to a separate child; it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView shiftTitleTV;

  @NonNull
  public final TextView textView4;

  private DialogCashCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull LinearLayout cashCollectView,
      @NonNull EditText cashET, @NonNull TextView cashTV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout dialogLayout, @NonNull LinearLayout infoLayout,
      @NonNull AppCompatButton okBtn, @NonNull TextView shiftTitleTV, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cashCollectView = cashCollectView;
    this.cashET = cashET;
    this.cashTV = cashTV;
    this.closeBtn = closeBtn;
    this.dialogLayout = dialogLayout;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
    this.shiftTitleTV = shiftTitleTV;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching, when requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cash_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashCollectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // Nine lookups run in order, each setting id first; on the first null view control leaves the
    // block and the code after it reports that id, so the remaining views are skipped.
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

      id = R.id.cashTV;
      TextView cashTV = ViewBindings.findChildViewById(rootView, id);
      if (cashTV == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // No lookup and no id change here, because the root is always present; if info_layout fails
      // next, the error names info_layout.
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and dialogLayout ends up the same object as
      // rootView.
      return new DialogCashCollectBinding((ConstraintLayout) rootView, cancelBtn, cashCollectView,
          cashET, cashTV, closeBtn, dialogLayout, infoLayout, okBtn, shiftTitleTV, textView4);
    }
    // The exception message ends with the resource name of the first missing view, resolved from
    // its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
