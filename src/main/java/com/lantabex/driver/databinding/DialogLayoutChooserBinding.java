/*
 * Gives typed access to the views of the dialog_layout_chooser layout: a RelativeLayout root
 * holding heading and description texts, an icon, an inner info layout and an OK button. Both
 * inflate overloads end in bind, which looks up each required child and builds the object only
 * when all of them are found. The fields are final, and getRoot returns the view that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogLayoutChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  private DialogLayoutChooserBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogDescTv,
      @NonNull TextView dialogHeadingTv, @NonNull ImageView dialogIconIv,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout infoLayout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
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
  public static DialogLayoutChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent for layout parameters without attaching the
    // view. With true, inflate would return the parent rather than the new view, so attaching is
    // done below and the inflated view is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_layout_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that is
    // missing in this order. For example, with dialog_desc_tv present but dialog_heading_tv
    // absent, the message names dialog_heading_tv.
    missingId: {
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

      // This is a cast of the root, not a lookup, so it never takes the missing-view exit; a root
      // of another type throws ClassCastException here instead.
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

      return new DialogLayoutChooserBinding((RelativeLayout) rootView, dialogDescTv,
          dialogHeadingTv, dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
