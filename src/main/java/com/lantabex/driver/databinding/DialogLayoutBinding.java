/*
 * Binds the dialog_layout view tree, whose root is a RelativeLayout, to typed fields for a
 * heading, a description, an icon, an info container and an OK button. inflate parses the layout
 * and hands the root to bind. bind looks up the five children by id in order, reuses the root as
 * dialogLayout, and builds the binding only when all of them are present. A missing child ends
 * bind with a NullPointerException that names its resource.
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

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogDescTv;

  @NonNull
  public final TextView dialogHeadingTv;

  @NonNull
  public final ImageView dialogIconIv;

  /**
   * Same object as rootView: bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * A nested RelativeLayout found by id, unlike dialogLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final Button okBtn;

  private DialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogDescTv, @NonNull TextView dialogHeadingTv,
      @NonNull ImageView dialogIconIv, @NonNull RelativeLayout dialogLayout,
      @NonNull RelativeLayout infoLayout, @NonNull Button okBtn) {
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
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the layout parameters, and addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // Each step records its id before the lookup; the first null view breaks out with id naming
    // it, and the remaining lookups are skipped.
    missingId: {
      id = R.id.dialog_desc_tv;
      TextView dialogDescTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescTv == null) {
        break missingId;
      }

      id = R.id.dialog_heading_tv;
      TextView dialogHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeadingTv == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      // Taken straight from the root, so this step cannot fail and leaves id unchanged; a failure
      // on info_layout next reports info_layout.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and dialogLayout receive the same view,
      // and the cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogLayoutBinding((RelativeLayout) rootView, dialogDescTv, dialogHeadingTv,
          dialogIconIv, dialogLayout, infoLayout, okBtn);
    }
    // Resolves the failing id to its resource name, which becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
