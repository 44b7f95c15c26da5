/*
 * Gives typed access to the views of the subitems dialog layout under a LinearLayout root. It uses
 * the same field types and ids as the remove dialog binding but inflates a different layout. Both
 * inflate overloads end in bind. bind looks up five children and builds the binding only when all
 * of them are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogSubitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * This is typed as a TextView, so a view of another type under this id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final TextView signaturePicture;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind, which null-checks every view, is the only source of
   * instances.
   */
  private DialogSubitemsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept,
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
  public static DialogSubitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below so that bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_subitems, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubitemsBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break leaves it holding the first missing id, in the
    // order below.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException, and it is reached
      // only after all five lookups have passed.
      return new DialogSubitemsBinding((LinearLayout) rootView, btnAccept, btnReject, dialogIconIv,
          signaturePicture, tvTitle);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
