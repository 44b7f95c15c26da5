/*
 * Binds the checkout_list_item layout, a ConstraintLayout root with a single required TextView,
 * item. inflate creates the tree and bind either returns the binding or throws an exception naming
 * the item ID when that view is absent.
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

public final class CheckoutListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item;

  private CheckoutListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutListItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always reports the item ID.
    missingId: {
      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CheckoutListItemBinding((ConstraintLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
