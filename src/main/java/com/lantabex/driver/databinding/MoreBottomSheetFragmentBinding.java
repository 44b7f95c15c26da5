/*
 * Binds the more_bottom_sheet_fragment layout, whose root is a CoordinatorLayout, to eight typed
 * child fields. The inflate overloads build the view tree and pass its root to bind. bind checks
 * each child in a fixed order and only then calls the private constructor, so every public field
 * of a returned instance is non-null. A missing child ends binding with a NullPointerException
 * naming that child's resource.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.lantabex.driver.presentation.utils.SignatureView;
import com.google.android.material.button.MaterialButton;

public final class MoreBottomSheetFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout with a different root type fails with
   * ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final CheckBox checkdata;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final RelativeLayout signatureBorder;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView textView40;

  /**
   * Only bind calls this, after all eight lookups succeeded. It just stores the references, and
   * each stays fixed for the life of the binding.
   */
  private MoreBottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnReject,
      @NonNull CheckBox checkdata, @NonNull ImageView clearBtn,
      @NonNull ConstraintLayout document1, @NonNull RelativeLayout signatureBorder,
      @NonNull SignatureView signatureView, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.checkdata = checkdata;
    this.clearBtn = clearBtn;
    this.document1 = document1;
    this.signatureBorder = signatureBorder;
    this.signatureView = signatureView;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent. The
    // parent is still passed so that layout params matching it are generated.
    View root = inflater.inflate(R.layout.more_bottom_sheet_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException. Otherwise the root
    // is attached before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id set to the first missing
    // view. For example, if only clearBtn is absent, id is R.id.clearBtn.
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

      id = R.id.checkdata;
      CheckBox checkdata = ViewBindings.findChildViewById(rootView, id);
      if (checkdata == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      id = R.id.signatureBorder;
      RelativeLayout signatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (signatureBorder == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new MoreBottomSheetFragmentBinding((CoordinatorLayout) rootView, btnAccept, btnReject,
          checkdata, clearBtn, document1, signatureBorder, signatureView, textView40);
    }
    // Converts the numeric ID into its package:type/entry resource name for the error message.
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
