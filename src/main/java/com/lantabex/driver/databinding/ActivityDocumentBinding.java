/*
 * Gives typed access to the views of the activity_document layout: two ImageViews, a TextView, a
 * RecyclerView and a nested ConstraintLayout. inflate loads the layout and passes its root to
 * bind. bind checks the five ids in order and builds an instance only when every one is found
 * under the root. A missing view ends the lookup with a NullPointerException carrying that view's
 * resource name, so later ids are never checked.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ActivityDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView chatIV;

  /**
   * The RecyclerView bound from documentRV; this binding only looks it up and sets neither its
   * adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView navMenu;

  /**
   * Only bind calls this, once all five lookups succeed, so none of these fields can be null.
   */
  private ActivityDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingIDTV, @NonNull ImageView chatIV, @NonNull RecyclerView documentRV,
      @NonNull ConstraintLayout headerView, @NonNull ImageView navMenu) {
    this.rootView = rootView;
    this.bookingIDTV = bookingIDTV;
    this.chatIV = chatIV;
    this.documentRV = documentRV;
    this.headerView = headerView;
    this.navMenu = navMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; parent, when given, only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, R.id.bookingIDTV);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, R.id.chatIV);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.documentRV;
      RecyclerView documentRV = ViewBindings.findChildViewById(rootView, R.id.documentRV);
      if (documentRV == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, R.id.navMenu);
      if (navMenu == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so it must be a ConstraintLayout or the cast
      // throws.
      return new ActivityDocumentBinding((ConstraintLayout) rootView, bookingIDTV, chatIV,
          documentRV, headerView, navMenu);
    }
    // getResourceName converts the recorded int id into its package:type/entry name and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
