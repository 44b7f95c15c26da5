/*
 * Gathers the views of the fragment_booking_history layout (a booking list, a no-record text, and
 * a toolbar with its icons) into typed final fields. inflate builds the view tree and passes its
 * root to bind. bind looks up six views by id in a fixed order and constructs the binding only
 * when all are found; otherwise it throws, naming the first missing id.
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

public final class FragmentBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecordFoundTV;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this constructor, once every argument has been found, so each public field is
   * non-null. Both ImageViews and both TextViews share a type, so swapped arguments would still
   * compile.
   */
  private FragmentBookingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull ImageView chatIV, @NonNull ImageView navMenu,
      @NonNull TextView noRecordFoundTV, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.chatIV = chatIV;
    this.navMenu = navMenu;
    this.noRecordFoundTV = noRecordFoundTV;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for the root's layout params but defers attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_booking_history, parent, false);
    // parent is dereferenced when attachToParent is true, so it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block to the error code, skipping construction.
    missingId: {
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentBookingHistoryBinding((ConstraintLayout) rootView, bookingHistoryRV,
          chatIV, navMenu, noRecordFoundTV, textView12, toolbar);
    }
    // id holds the value of the failed lookup. For example, if the first three views exist but
    // noRecordFoundTV does not, the message ends with id/noRecordFoundTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
