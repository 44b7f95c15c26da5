/*
 * Binds the item_tips_main layout, which has a CardView root, to five views: its header, the
 * item_layout container, the title and total texts and the tipsRV RecyclerView. inflate builds the
 * tree and passes the root to bind. bind looks up the five views in field order and throws on the
 * first one that is missing. Nothing here sets an adapter on tipsRV.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemTipsMainBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so getRoot returns the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout header;

  /**
   * This view is found by the resource id item_layout as a descendant of the card, not as the
   * root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final RecyclerView tipsRV;

  @NonNull
  public final TextView totalTV;

  private ItemTipsMainBinding(@NonNull CardView rootView, @NonNull RelativeLayout header,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView locationTitleTV,
      @NonNull RecyclerView tipsRV, @NonNull TextView totalTV) {
    this.rootView = rootView;
    this.header = header;
    this.itemLayout = itemLayout;
    this.locationTitleTV = locationTitleTV;
    this.tipsRV = tipsRV;
    this.totalTV = totalTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the card is the returned view. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_tips_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is header, item_layout, locationTitleTV, tipsRV, totalTV. For example, a
    // layout without totalTV passes four checks and then throws with a message naming totalTV.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.tipsRV;
      RecyclerView tipsRV = ViewBindings.findChildViewById(rootView, id);
      if (tipsRV == null) {
        break missingId;
      }

      id = R.id.totalTV;
      TextView totalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTV == null) {
        break missingId;
      }

      return new ItemTipsMainBinding((CardView) rootView, header, itemLayout, locationTitleTV,
          tipsRV, totalTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
