/*
 * Gives typed access to the views of the remove dialog layout under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the two buttons, the icon and the two text views,
 * and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * This is declared as a TextView, while the signature dialog binding declares the same id as an
   * ImageView.
   */
  @NonNull
  public final TextView signaturePicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private; bind is its only caller and passes every view non-null.
   */
  private DialogRemoveBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnReject, @NonNull ImageView dialogIconIv,
      @NonNull TextView signaturePicture, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.dialogIconIv = dialogIconIv;
    this.signaturePicture = signaturePicture;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below so that bind gets
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_remove, parent, false);
    // If attachToParent is true with a null parent, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing id in this
    // order.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      id = R.id.signaturePicture;
      TextView signaturePicture = ViewBindings.findChildViewById(rootView, id);
      if (signaturePicture == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, which can happen
      // only after all five lookups have passed.
      return new DialogRemoveBinding((LinearLayout) rootView, btnAccept, btnReject, dialogIconIv,
          signaturePicture, tvTitle);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
