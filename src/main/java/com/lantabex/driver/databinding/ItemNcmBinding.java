/*
 * Binds the item_ncm layout, rooted in a LinearLayoutCompat, to six AppCompatTextView fields. The
 * inflate overloads build the tree and pass the root to bind. bind resolves dateTimeTV,
 * fuelLevelTV, ncmReason, odometerTV, statusTV and vehcileTV in that order and throws on the first
 * one that is absent. An instance therefore exists only when all six views are present.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemNcmBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's top element must be that type or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each text field is typed AppCompatTextView. A view of another type under one of these ids
   * fails the assignment from findChildViewById with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView dateTimeTV;

  @NonNull
  public final AppCompatTextView fuelLevelTV;

  @NonNull
  public final AppCompatTextView ncmReason;

  @NonNull
  public final AppCompatTextView odometerTV;

  @NonNull
  public final AppCompatTextView statusTV;

  @NonNull
  public final AppCompatTextView vehcileTV;

  private ItemNcmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateTimeTV, @NonNull AppCompatTextView fuelLevelTV,
      @NonNull AppCompatTextView ncmReason, @NonNull AppCompatTextView odometerTV,
      @NonNull AppCompatTextView statusTV, @NonNull AppCompatTextView vehcileTV) {
    this.rootView = rootView;
    this.dateTimeTV = dateTimeTV;
    this.fuelLevelTV = fuelLevelTV;
    this.ncmReason = ncmReason;
    this.odometerTV = odometerTV;
    this.statusTV = statusTV;
    this.vehcileTV = vehcileTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNcmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is created without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view is the row itself. The parent, if one is given,
    // only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_ncm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNcmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is followed by its null check, so when a break happens, id names the view that
    // was being sought.
    missingId: {
      id = R.id.dateTimeTV;
      AppCompatTextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
        break missingId;
      }

      id = R.id.fuelLevelTV;
      AppCompatTextView fuelLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelTV == null) {
        break missingId;
      }

      id = R.id.ncmReason;
      AppCompatTextView ncmReason = ViewBindings.findChildViewById(rootView, id);
      if (ncmReason == null) {
        break missingId;
      }

      id = R.id.odometerTV;
      AppCompatTextView odometerTV = ViewBindings.findChildViewById(rootView, id);
      if (odometerTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      AppCompatTextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.vehcileTV;
      AppCompatTextView vehcileTV = ViewBindings.findChildViewById(rootView, id);
      if (vehcileTV == null) {
        break missingId;
      }

      return new ItemNcmBinding((LinearLayoutCompat) rootView, dateTimeTV, fuelLevelTV, ncmReason,
          odometerTV, statusTV, vehcileTV);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
