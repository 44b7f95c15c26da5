/*
 * Gives typed access to the required child views of the dialoge_booking_details layout, so callers
 * use fields instead of their own id lookups. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and stops at the first one that is absent. When all are found,
 * bind passes them to the private constructor. The instance holds only final references that are
 * set once and never looked up again, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

/**
 * Final with a private constructor, so bind and the two inflate methods are the only ways to get
 * an instance.
 */
public final class DialogeBookingDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to RelativeLayout, so a root of
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to one required child and is non-null once constructed, because bind
   * throws before calling the constructor if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout bookingChargesView;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final TextView bookingTotalAmountTV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout contactDetails;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final LinearLayout customerDetails;

  @NonNull
  public final CardView deliverCardView;

  @NonNull
  public final TextView deliveryAddressTV;

  @NonNull
  public final TextView deliveryDateTimeTV;

  @NonNull
  public final LinearLayout deliveryDetails;

  @NonNull
  public final CardView documentsadd;

  @NonNull
  public final ImageView driverIV;

  @NonNull
  public final CardView driverInfo;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNumber;

  @NonNull
  public final RelativeLayout driverView;

  @NonNull
  public final ImageView navMenu;

  /**
   * Declared as AppCompatTextView while the other text fields are TextView. The assignment in bind
   * checks this type, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView numberPlateTV;

  @NonNull
  public final TextView returnAddressTV;

  @NonNull
  public final CardView returnCardView;

  @NonNull
  public final TextView returnDateTimeTV;

  @NonNull
  public final CardView shiftDetail;

  @NonNull
  public final ConstraintLayout shiftView;

  @NonNull
  public final TextView shiftViewTV;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CardView totalRental;

  @NonNull
  public final TextView totalRentalTV;

  /**
   * Typed as plain View, so any kind of view under this id is accepted and only its absence can
   * fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewDetailsTV;

  @NonNull
  public final TextView viewShiftDetailsTV;

  /**
   * Only assigns and does no checks; the non-null guarantee comes from bind. Parameter order must
   * match the argument order in bind's return. Most parameters share a type, so two swapped
   * TextViews would still compile but wire fields to the wrong views.
   */
  private DialogeBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bookingChargesView, @NonNull TextView bookingIDTV,
      @NonNull TextView bookingTotalAmountTV, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout contactDetails, @NonNull TextView currencyTV,
      @NonNull LinearLayout customerDetails, @NonNull CardView deliverCardView,
      @NonNull TextView deliveryAddressTV, @NonNull TextView deliveryDateTimeTV,
      @NonNull LinearLayout deliveryDetails, @NonNull CardView documentsadd,
      @NonNull ImageView driverIV, @NonNull CardView driverInfo, @NonNull TextView driverName,
      @NonNull TextView driverNumber, @NonNull RelativeLayout driverView, @NonNull ImageView navMenu,
      @NonNull AppCompatTextView numberPlateTV, @NonNull TextView returnAddressTV,
      @NonNull CardView returnCardView, @NonNull TextView returnDateTimeTV,
      @NonNull CardView shiftDetail, @NonNull ConstraintLayout shiftView,
      @NonNull TextView shiftViewTV, @NonNull TextView text23, @NonNull TextView textView13,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull CardView totalRental,
      @NonNull TextView totalRentalTV, @NonNull View view, @NonNull TextView viewDetailsTV,
      @NonNull TextView viewShiftDetailsTV) {
    this.rootView = rootView;
    this.bookingChargesView = bookingChargesView;
    this.bookingIDTV = bookingIDTV;
    this.bookingTotalAmountTV = bookingTotalAmountTV;
    this.constraintLayout2 = constraintLayout2;
    this.contactDetails = contactDetails;
    this.currencyTV = currencyTV;
    this.customerDetails = customerDetails;
    this.deliverCardView = deliverCardView;
    this.deliveryAddressTV = deliveryAddressTV;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.deliveryDetails = deliveryDetails;
    this.documentsadd = documentsadd;
    this.driverIV = driverIV;
    this.driverInfo = driverInfo;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.driverView = driverView;
    this.navMenu = navMenu;
    this.numberPlateTV = numberPlateTV;
    this.returnAddressTV = returnAddressTV;
    this.returnCardView = returnCardView;
    this.returnDateTimeTV = returnDateTimeTV;
    this.shiftDetail = shiftDetail;
    this.shiftView = shiftView;
    this.shiftViewTV = shiftViewTV;
    this.text23 = text23;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.totalRental = totalRental;
    this.totalRentalTV = totalRentalTV;
    this.view = view;
    this.viewDetailsTV = viewDetailsTV;
    this.viewShiftDetailsTV = viewShiftDetailsTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind, so the fields all point into this
    // tree.
    return rootView;
  }

  @NonNull
  public static DialogeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build params from, and the
    // root is not attached; the caller has to add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent. It still returns the inflated root rather than parent, which is the view
    // bind needs; attaching is done by hand next.
    View root = inflater.inflate(R.layout.dialoge_booking_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. When
    // it is false, the root stays detached even if a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogeBookingDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception below.
    int id;
    // The block ends in a return, so control can fall out of it only by a break. Every failed
    // check therefore shares the one error path after it.
    missingId: {
      // The lookups run in this order and stop at the first failure, so only one id is ever
      // reported. For example, if bookingIDTV and viewShiftDetailsTV are both absent, the message
      // names bookingIDTV and the later id is never searched.
      id = R.id.bookingChargesView;
      // findChildViewById searches beneath rootView, not rootView itself. Its return type is
      // inferred from this declaration, so a view of another class under this id fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout bookingChargesView = ViewBindings.findChildViewById(rootView, id);
      if (bookingChargesView == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.bookingTotalAmountTV;
      TextView bookingTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.contactDetails;
      LinearLayout contactDetails = ViewBindings.findChildViewById(rootView, id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.currencyTV;
      TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.customerDetails;
      LinearLayout customerDetails = ViewBindings.findChildViewById(rootView, id);
      if (customerDetails == null) {
        break missingId;
      }

      id = R.id.deliverCardView;
      CardView deliverCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliverCardView == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTV;
      TextView deliveryAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressTV == null) {
        break missingId;
      }

      id = R.id.deliveryDateTimeTV;
      TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTimeTV == null) {
        break missingId;
      }

      id = R.id.deliveryDetails;
      LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetails == null) {
        break missingId;
      }

      id = R.id.documentsadd;
      CardView documentsadd = ViewBindings.findChildViewById(rootView, id);
      if (documentsadd == null) {
        break missingId;
      }

      id = R.id.driverIV;
      ImageView driverIV = ViewBindings.findChildViewById(rootView, id);
      if (driverIV == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      CardView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverNumber;
      TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.driverView;
      RelativeLayout driverView = ViewBindings.findChildViewById(rootView, id);
      if (driverView == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      // The assignment to AppCompatTextView is where a plain TextView under this id would fail
      // with ClassCastException.
      id = R.id.numberPlateTV;
      AppCompatTextView numberPlateTV = ViewBindings.findChildViewById(rootView, id);
      if (numberPlateTV == null) {
        break missingId;
      }

      id = R.id.returnAddressTV;
      TextView returnAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (returnAddressTV == null) {
        break missingId;
      }

      id = R.id.returnCardView;
      CardView returnCardView = ViewBindings.findChildViewById(rootView, id);
      if (returnCardView == null) {
        break missingId;
      }

      id = R.id.returnDateTimeTV;
      TextView returnDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTimeTV == null) {
        break missingId;
      }

      id = R.id.shiftDetail;
      CardView shiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetail == null) {
        break missingId;
      }

      id = R.id.shiftView;
      ConstraintLayout shiftView = ViewBindings.findChildViewById(rootView, id);
      if (shiftView == null) {
        break missingId;
      }

      id = R.id.shiftViewTV;
      TextView shiftViewTV = ViewBindings.findChildViewById(rootView, id);
      if (shiftViewTV == null) {
        break missingId;
      }

      id = R.id.text23;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.totalRental;
      CardView totalRental = ViewBindings.findChildViewById(rootView, id);
      if (totalRental == null) {
        break missingId;
      }

      id = R.id.totalRentalTV;
      TextView totalRentalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalRentalTV == null) {
        break missingId;
      }

      // Assigning to View cannot fail on type, so only a missing id stops bind here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDetailsTV;
      TextView viewDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTV == null) {
        break missingId;
      }

      id = R.id.viewShiftDetailsTV;
      TextView viewShiftDetailsTV = ViewBindings.findChildViewById(rootView, id);
      if (viewShiftDetailsTV == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout but
      // has all children therefore fails with ClassCastException, not with the missing-view
      // message.
      return new DialogeBookingDetailsBinding((RelativeLayout) rootView, bookingChargesView,
          bookingIDTV, bookingTotalAmountTV, constraintLayout2, contactDetails, currencyTV,
          customerDetails, deliverCardView, deliveryAddressTV, deliveryDateTimeTV, deliveryDetails,
          documentsadd, driverIV, driverInfo, driverName, driverNumber, driverView, navMenu,
          numberPlateTV, returnAddressTV, returnCardView, returnDateTimeTV, shiftDetail, shiftView,
          shiftViewTV, text23, textView13, textView2, textView5, totalRental, totalRentalTV, view,
          viewDetailsTV, viewShiftDetailsTV);
    }
    // Turns the int id into a name such as "com.lantabex.driver:id/bookingIDTV" so the error shows
    // which view is missing. If the id is unknown to the resources, getResourceName throws
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path out of the labeled block reaches this throw, so bind never returns null. Callers
    // that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
