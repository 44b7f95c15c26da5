/*
 * Binds the options_element layout, whose root is a ConstraintLayout, to five typed child fields,
 * including a RecyclerView and a field typed only as View. inflate builds the tree and hands the
 * root to bind. bind checks each child by ID and stops at the first one missing. The private
 * constructor runs only after all five are found, so every field of an instance is non-null.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class OptionsElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addimage;

  @NonNull
  public final LinearLayout option;

  @NonNull
  public final RecyclerView rvImageAttachments;

  @NonNull
  public final TextView text;

  /**
   * Declared as plain View, so any view carrying R.id.view satisfies the lookup, and callers must
   * cast to use anything beyond View's own methods.
   */
  @NonNull
  public final View view;

  /**
   * Stores the already checked views. Only bind can reach this constructor.
   */
  private OptionsElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addimage, @NonNull LinearLayout option,
      @NonNull RecyclerView rvImageAttachments, @NonNull TextView text, @NonNull View view) {
    this.rootView = rootView;
    this.addimage = addimage;
    this.option = option;
    this.rvImageAttachments = rvImageAttachments;
    this.text = text;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned value is the new root, not the parent. The parent
    // still shapes the generated layout params.
    View root = inflater.inflate(R.layout.options_element, parent, false);
    // addView runs before bind, so a bind failure leaves the root already attached. A null parent
    // with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsElementBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // Each lookup first stores its ID, so after a break id names the first missing child. If
    // rvImageAttachments is absent, for instance, the message reports that resource.
    missingId: {
      id = R.id.addimage;
      ImageButton addimage = ViewBindings.findChildViewById(rootView, id);
      if (addimage == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rvImageAttachments;
      RecyclerView rvImageAttachments = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAttachments == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type.
      return new OptionsElementBinding((ConstraintLayout) rootView, addimage, option,
          rvImageAttachments, text, view);
    }
    // Builds the package:type/entry name of the failed ID. getResourceName throws
    // Resources.NotFoundException when the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
