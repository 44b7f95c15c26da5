/*
 * Binds the custom_dialog_layout layout, whose root is a LinearLayout, to four LinearLayout
 * children and one TextView. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks each ID in turn and returns a full instance or throws an exception naming the first
 * missing one. The IDs layout_camera and layout_gallery are exposed as the fields layoutCamera and
 * layoutGallery, so searches by XML ID will not match the Java field names.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final LinearLayout addSignatureLayout;

  /**
   * Bound from R.id.layout_camera; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final LinearLayout layoutCamera;

  /**
   * Bound from R.id.layout_gallery, following the same ID-to-field naming as layoutCamera.
   */
  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final TextView view;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSignature, @NonNull LinearLayout addSignatureLayout,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.addSignature = addSignature;
    this.addSignatureLayout = addSignatureLayout;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not built, so the caller must supply or
    // accept default params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, is returned for bind; the parent
    // is still used for layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. For example, with both layout_gallery and
    // view absent, the message names layout_gallery.
    missingId: {
      id = R.id.addSignature;
      LinearLayout addSignature = ViewBindings.findChildViewById(rootView, id);
      if (addSignature == null) {
        break missingId;
      }

      id = R.id.addSignatureLayout;
      LinearLayout addSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSignatureLayout == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root element other than LinearLayout makes this cast throw a ClassCastException instead
      // of returning a binding.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, addSignature, addSignatureLayout,
          layoutCamera, layoutGallery, view);
    }
    // Only a break reaches this line, and id then holds the ID that failed, shown by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
