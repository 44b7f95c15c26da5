/*
 * Gives typed access to the views of the dialog_layout_v2 layout: a RelativeLayout root with
 * heading and description texts, an icon, an info layout, an OK button and a cancel button. The
 * inflate overloads inflate the layout and hand the view to bind, which checks each required child
 * before constructing the object; a missing one stops the binding with an exception that names its
 * ID. The result is immutable, and dialogLayout and getRoot share the root view.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton while okBtn is a plain Button, so the view under cancel_btn must be
   * an AppCompatButton or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Filled with the root view in bind rather than by an ID lookup, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  private DialogLayoutV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull ImageView dialogIconIv,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout infoLayout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogDescTv = dialogDescTv;
    this.dialogHeadingTv = dialogHeadingTv;
    this.dialogIconIv = dialogIconIv;
    this.dialogLayout = dialogLayout;
    this.infoLayout = infoLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that inflate returns it, not the parent; it is then added
    // by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so at a break it names the first missing child in this
    // order; cancel_btn is checked first, so a layout without it fails on cancel_btn even if other
    // children are also absent.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_desc_tv;
      TextView dialogDescTv = ViewBindings.findChildViewById(rootView, R.id.dialog_desc_tv);
      if (dialogDescTv == null) {
        break missingId;
      }

      id = R.id.dialog_heading_tv;
      TextView dialogHeadingTv = ViewBindings.findChildViewById(rootView, R.id.dialog_heading_tv);
      if (dialogHeadingTv == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, R.id.dialog_icon_iv);
      if (dialogIconIv == null) {
        break missingId;
      }

      // The root is reused here rather than looked up; being a cast, it cannot take the
      // missing-view exit.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      return new DialogLayoutV2Binding((RelativeLayout) rootView, cancelBtn, dialogDescTv,
          dialogHeadingTv, dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // Only a break reaches this point; the resource name makes the message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
