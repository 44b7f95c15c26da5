/*
 * Binds the booking_recipt layout, whose root is a CardView, to eight child views: five TextViews
 * for addresses, title, distance and notify text, two ImageViews, and the dates LinearLayout. bind
 * looks up each child in a fixed order and stops at the first one that is absent. Only a complete
 * set reaches the private constructor, so every public field is non-null for the binding's
 * lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class BookingReciptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView fromLocationAddressTV;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView toLocationAddressTV;

  /**
   * The constructor is private and is called only from bind, which passes each view after its null
   * check.
   */
  private BookingReciptBinding(@NonNull CardView rootView, @NonNull LinearLayout dates,
      @NonNull TextView distanceTV, @NonNull TextView fromLocationAddressTV,
      @NonNull ImageView line, @NonNull TextView locationTitleTV, @NonNull ImageView notifyImage,
      @NonNull TextView notifyText, @NonNull TextView toLocationAddressTV) {
    this.rootView = rootView;
    this.dates = dates;
    this.distanceTV = distanceTV;
    this.fromLocationAddressTV = fromLocationAddressTV;
    this.line = line;
    this.locationTitleTV = locationTitleTV;
    this.notifyImage = notifyImage;
    this.notifyText = notifyText;
    this.toLocationAddressTV = toLocationAddressTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned card has no parent until the caller
   * adds it.
   */
  @NonNull
  public static BookingReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_recipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingReciptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the failing view.
      // For example, if dates is found but distanceTV is not, id holds R.id.distanceTV when
      // control reaches the throw.
      id = R.id.dates;
      // findChildViewById returns a generic type, so a view that exists under this id but is not a
      // LinearLayout fails the assignment with ClassCastException instead of breaking out.
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.fromLocationAddressTV;
      TextView fromLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationAddressTV == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.notifyImage;
      ImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.toLocationAddressTV;
      TextView toLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (toLocationAddressTV == null) {
        break missingId;
      }

      // Casting the root to CardView requires the top element of booking_recipt to be a CardView
      // or a subclass.
      return new BookingReciptBinding((CardView) rootView, dates, distanceTV, fromLocationAddressTV,
          line, locationTitleTV, notifyImage, notifyText, toLocationAddressTV);
    }
    // For a missing toLocationAddressTV, the message reads Missing required view with ID:
    // com.lantabex.driver:id/toLocationAddressTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
