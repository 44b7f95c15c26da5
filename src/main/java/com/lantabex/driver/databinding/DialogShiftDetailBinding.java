/*
 * Gives typed access to the views of the shift-detail dialog layout: a ConstraintLayout root
 * holding a RecyclerView, a LinearLayout, a button and a text view. Both inflate overloads end in
 * bind. bind looks up each child and constructs the binding only when every one is present. The
 * first missing id ends binding with a NullPointerException.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogShiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alltipsRV;

  /**
   * This is a LinearLayout despite its name. bind assigns it as that type, so any other view type
   * under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * This is the root itself, not a child. bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView textView;

  private DialogShiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alltipsRV, @NonNull LinearLayout constraintLayout6,
      @NonNull ConstraintLayout dialogLayout, @NonNull AppCompatButton okBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.alltipsRV = alltipsRV;
    this.constraintLayout6 = constraintLayout6;
    this.dialogLayout = dialogLayout;
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below so that bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.dialog_shift_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps to the throw below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.alltipsRV;
      RecyclerView alltipsRV = ViewBindings.findChildViewById(rootView, id);
      if (alltipsRV == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // lookups have succeeded.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four child lookups have passed at this point. rootView and dialogLayout receive the
      // same object.
      return new DialogShiftDetailBinding((ConstraintLayout) rootView, alltipsRV, constraintLayout6,
          dialogLayout, okBtn, textView);
    }
    // Builds the message from the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
