/*
 * Gives typed access to the views of the signature dialog layout, including the app's own
 * SignatureView, under a LinearLayout root. Both inflate overloads end in bind. bind looks up six
 * children and builds the binding only if all of them are found. A missing child ends binding with
 * a NullPointerException that names its id. Because the constructor is private and bind checks
 * each view, every field of a returned binding is non-null.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.lantabex.driver.presentation.utils.SignatureView;
import com.google.android.material.button.MaterialButton;

public final class DialogSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final RelativeLayout signatureBorder;

  /**
   * This is an ImageView here, while the remove and subitems bindings declare the same id as a
   * TextView.
   */
  @NonNull
  public final ImageView signaturePicture;

  /**
   * The view under this id must be a SignatureView; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind, which null-checks each argument, is the only way to get
   * an instance.
   */
  private DialogSignatureBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnReject, @NonNull RelativeLayout signatureBorder,
      @NonNull ImageView signaturePicture, @NonNull SignatureView signatureView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.signatureBorder = signatureBorder;
    this.signaturePicture = signaturePicture;
    this.signatureView = signatureView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The manual addView below keeps the returned root as the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view, in this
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

      id = R.id.signatureBorder;
      RelativeLayout signatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (signatureBorder == null) {
        break missingId;
      }

      id = R.id.signaturePicture;
      ImageView signaturePicture = ViewBindings.findChildViewById(rootView, id);
      if (signaturePicture == null) {
        break missingId;
      }

      id = R.id.signatureView;
      // findChildViewById returns null when the id is absent, which sends control to the throw
      // below.
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, and it is reached
      // only after all six lookups have succeeded.
      return new DialogSignatureBinding((LinearLayout) rootView, btnAccept, btnReject,
          signatureBorder, signaturePicture, signatureView, tvTitle);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
