/*
 * Gives typed access to the views of the dialog_layout_image layout: a ConstraintLayout root, an
 * inner ConstraintLayout, an icon and a PhotoView, the zoomable image view from the PhotoView
 * library. The inflate overloads inflate the layout and pass the result to bind, which finds each
 * child by ID and throws if one is absent. The fields are final and set only in the constructor.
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

public final class DialogLayoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself, so this field and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final PhotoView imageView;

  private DialogLayoutImageBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns it rather than the parent; it is
    // added to the parent by hand only when requested.
    View root = inflater.inflate(R.layout.dialog_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first child missing in
    // the order constraintLayout2, dialog_icon_iv, imageView. A view found under an ID but of
    // another class fails the assignment's cast instead.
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

      return new DialogLayoutImageBinding((ConstraintLayout) rootView, background,
          constraintLayout2, dialogIconIv, imageView);
    }
    // Builds the message from the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
