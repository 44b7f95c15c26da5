/*
 * Wraps the dialog_camera_gallery_option layout, whose root is a RelativeLayout, and exposes its
 * seven required child views as final fields. inflate parses the layout and hands the root to
 * bind, and bind finds each child by id in a fixed order. The private constructor runs only after
 * all seven lookups succeed, so a built binding never holds a null view. A missing view stops the
 * search at once and raises NullPointerException naming its id.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DialogCameraGalleryOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCamCoder;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnGalleryImg;

  @NonNull
  public final LinearLayout cameralay;

  @NonNull
  public final LinearLayout imagelay;

  @NonNull
  public final LinearLayout lypne;

  @NonNull
  public final TextView txtMessage;

  private DialogCameraGalleryOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCamCoder, @NonNull ImageButton btnClose, @NonNull TextView btnGalleryImg,
      @NonNull LinearLayout cameralay, @NonNull LinearLayout imagelay, @NonNull LinearLayout lypne,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnCamCoder = btnCamCoder;
    this.btnClose = btnClose;
    this.btnGalleryImg = btnGalleryImg;
    this.cameralay = cameralay;
    this.imagelay = imagelay;
    this.lypne = lypne;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGalleryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGalleryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards with
    // addView, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_camera_gallery_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGalleryOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // Each step records the id before the lookup, so breaking out on a null leaves id pointing at
    // exactly the view that failed; the views after it are never looked up.
    missingId: {
      id = R.id.btnCamCoder;
      TextView btnCamCoder = ViewBindings.findChildViewById(rootView, id);
      if (btnCamCoder == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGalleryImg;
      TextView btnGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryImg == null) {
        break missingId;
      }

      id = R.id.cameralay;
      LinearLayout cameralay = ViewBindings.findChildViewById(rootView, id);
      if (cameralay == null) {
        break missingId;
      }

      id = R.id.imagelay;
      LinearLayout imagelay = ViewBindings.findChildViewById(rootView, id);
      if (imagelay == null) {
        break missingId;
      }

      id = R.id.lypne;
      LinearLayout lypne = ViewBindings.findChildViewById(rootView, id);
      if (lypne == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the layout's root is some other type.
      return new DialogCameraGalleryOptionBinding((RelativeLayout) rootView, btnCamCoder, btnClose,
          btnGalleryImg, cameralay, imagelay, lypne, txtMessage);
    }
    // The resource name in the message comes from the id of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
