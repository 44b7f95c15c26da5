/*
 * Binds the item_document layout, rooted in a LinearLayout, to six typed views: the document1
 * container, three image views and two text views. inflate creates the tree and calls bind, which
 * looks up the six views by id in declaration order. bind throws on the first view that is absent,
 * so code holding an instance can use any field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemDocumentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView pictureDelete1;

  @NonNull
  public final TextView requiredTV;

  @NonNull
  public final TextView title;

  private ItemDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout document1, @NonNull ImageView fileUpload1,
      @NonNull ImageView picture1, @NonNull ImageView pictureDelete1,
      @NonNull TextView requiredTV, @NonNull TextView title) {
    this.rootView = rootView;
    this.document1 = document1;
    this.fileUpload1 = fileUpload1;
    this.picture1 = picture1;
    this.pictureDelete1 = pictureDelete1;
    this.requiredTV = requiredTV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attach stays false so that bind receives the
    // row, not the parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      // The field fileUpload1 is filled from the resource id file_upload1, so the lookup uses the
      // resource spelling.
      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.picture1;
      ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture_delete1;
      ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete1 == null) {
        break missingId;
      }

      id = R.id.requiredTV;
      TextView requiredTV = ViewBindings.findChildViewById(rootView, id);
      if (requiredTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDocumentBinding((LinearLayout) rootView, document1, fileUpload1, picture1,
          pictureDelete1, requiredTV, title);
    }
    // This line is reached only by a break, and id holds the failing lookup. For example, if the
    // first four views were found, id is requiredTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
