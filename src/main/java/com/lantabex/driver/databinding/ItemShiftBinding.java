/*
 * Binds the item_shift layout to seven typed views: a LinearLayout field named constraintLayout6
 * plus six text views. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each view in field order and throws on the first one that is absent. Both entry paths
 * end in the private constructor, so every field of a returned instance is set and never
 * reassigned.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemShiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed LinearLayout. A view of another type under this id fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView endKM;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final TextView extraTV;

  @NonNull
  public final TextView startKM;

  @NonNull
  public final TextView startTimeTV;

  private ItemShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout6, @NonNull TextView dateTV, @NonNull TextView endKM,
      @NonNull TextView endTimeTV, @NonNull TextView extraTV, @NonNull TextView startKM,
      @NonNull TextView startTimeTV) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.dateTV = dateTV;
    this.endKM = endKM;
    this.endTimeTV = endTimeTV;
    this.extraTV = extraTV;
    this.startKM = startKM;
    this.startTimeTV = startTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the row. Passing the parent still gives the
    // row matching layout params.
    View root = inflater.inflate(R.layout.item_shift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order constraintLayout6, dateTV, endKM, endTimeTV, extraTV,
    // startKM, startTimeTV. For example, if only startKM is absent, five lookups succeed, bind
    // stops at startKM and the message names startKM.
    missingId: {
      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.endKM;
      TextView endKM = ViewBindings.findChildViewById(rootView, id);
      if (endKM == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.extraTV;
      TextView extraTV = ViewBindings.findChildViewById(rootView, id);
      if (extraTV == null) {
        break missingId;
      }

      id = R.id.startKM;
      TextView startKM = ViewBindings.findChildViewById(rootView, id);
      if (startKM == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      TextView startTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTV == null) {
        break missingId;
      }

      return new ItemShiftBinding((ConstraintLayout) rootView, constraintLayout6, dateTV, endKM,
          endTimeTV, extraTV, startKM, startTimeTV);
    }
    // The name comes from id as set by the last lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
