/*
 * Gives typed access to the views of the dialog_layout_image_white layout, with the same shape as
 * the dialog_layout_image binding: a ConstraintLayout root, an inner ConstraintLayout, an icon and
 * a zoomable PhotoView. The inflate overloads inflate this layout and pass the view to bind, which
 * checks each child by ID and throws when one is absent. Only the layout resource inflated differs
 * from the image binding.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class DialogLayoutImageWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final PhotoView imageView;

  private DialogLayoutImageWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView dialogIconIv, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.background = background;
    this.constraintLayout2 = constraintLayout2;
    this.dialogIconIv = dialogIconIv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutImageWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutImageWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new view, not the parent;
    // attaching is then done separately if the caller asked for it.
    View root = inflater.inflate(R.layout.dialog_layout_image_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutImageWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order constraintLayout2, dialog_icon_iv, imageView, and id is set before
    // each one, so a break leaves it holding the first ID that is missing.
    missingId: {
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, R.id.dialog_icon_iv);
      if (dialogIconIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      return new DialogLayoutImageWhiteBinding((ConstraintLayout) rootView, background,
          constraintLayout2, dialogIconIv, imageView);
    }
    // The resource name gives the message a readable ID, such as one ending in id/imageView when
    // the PhotoView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
