/*
 * Binds the item_tips layout to typed views. inflate creates the tree and passes the root to bind,
 * which finds distanceTV, locationAddressTV and locationTitleTV as children. itemLayout is not
 * looked up; it is the root itself. So the itemLayout field and getRoot refer to the same
 * ConstraintLayout object.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceTV;

  /**
   * This field is the same object as rootView, so anything set through it, such as click listeners
   * or padding, applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  private ItemTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView distanceTV,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView locationAddressTV,
      @NonNull TextView locationTitleTV) {
    this.rootView = rootView;
    this.distanceTV = distanceTV;
    this.itemLayout = itemLayout;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the row is returned and bound rather than the parent. The parent
    // only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsBinding bind(@NonNull View rootView) {
    int id;
    // Only three lookups can fail here. itemLayout is taken from the root without a check, so it
    // never reaches the error path. However, a root that is not a ConstraintLayout throws
    // ClassCastException at that cast once distanceTV has been found.
    missingId: {
      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.locationAddressTV;
      TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      return new ItemTipsBinding((ConstraintLayout) rootView, distanceTV, itemLayout,
          locationAddressTV, locationTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
