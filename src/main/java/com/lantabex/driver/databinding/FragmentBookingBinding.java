/*
 * Gathers the views of the fragment_booking layout into one object, so code can reach the booking
 * screen's buttons, lists, map container and guidelines through typed fields instead of repeated
 * lookups. The inflate overloads build the view tree and hand its root to bind. bind finds
 * twenty-four views by id and only then calls the private constructor, so every field of a
 * returned instance holds a view. If any id is absent, bind throws rather than returning a partly
 * filled binding.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

/**
 * Instances do not change after creation, since every field is final and is set once in the
 * constructor.
 */
public final class FragmentBookingBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null in any instance, because bind throws before construction
   * when the matching view is missing.
   */
  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final ConstraintLayout acceptRejectView;

  @NonNull
  public final AppCompatButton addCashBtn;

  @NonNull
  public final AppCompatButton bookingDetailBtn;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final RecyclerView bookingStatusRV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final TextView contactVendor;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout driverInfo;

  @NonNull
  public final ImageView fullScreenView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FragmentContainerView mapView2;

  @NonNull
  public final CardView mapViewCard;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final AppCompatButton rejectBtn;

  @NonNull
  public final TextView selfPickupTV;

  @NonNull
  public final View seperatorLine;

  @NonNull
  public final View seperatorLine1;

  /**
   * Only bind calls this constructor, after each argument has been checked against null. Arguments
   * must keep this order, because several share a type (three Guidelines, several TextViews and
   * AppCompatButtons), so a swapped pair would still compile.
   */
  private FragmentBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptBtn, @NonNull ConstraintLayout acceptRejectView,
      @NonNull AppCompatButton addCashBtn, @NonNull AppCompatButton bookingDetailBtn,
      @NonNull TextView bookingIDTV, @NonNull RecyclerView bookingStatusRV,
      @NonNull ImageView chatIV, @NonNull TextView contactVendor, @NonNull View divider3,
      @NonNull ConstraintLayout driverInfo, @NonNull ImageView fullScreenView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout headerView, @NonNull ImageView imageView7,
      @NonNull FragmentContainerView mapView2, @NonNull CardView mapViewCard,
      @NonNull ImageView navMenu, @NonNull TextView navigateBtn, @NonNull AppCompatButton rejectBtn,
      @NonNull TextView selfPickupTV, @NonNull View seperatorLine, @NonNull View seperatorLine1) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptRejectView = acceptRejectView;
    this.addCashBtn = addCashBtn;
    this.bookingDetailBtn = bookingDetailBtn;
    this.bookingIDTV = bookingIDTV;
    this.bookingStatusRV = bookingStatusRV;
    this.chatIV = chatIV;
    this.contactVendor = contactVendor;
    this.divider3 = divider3;
    this.driverInfo = driverInfo;
    this.fullScreenView = fullScreenView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headerView = headerView;
    this.imageView7 = imageView7;
    this.mapView2 = mapView2;
    this.mapViewCard = mapViewCard;
    this.navMenu = navMenu;
    this.navigateBtn = navigateBtn;
    this.rejectBtn = rejectBtn;
    this.selfPickupTV = selfPickupTV;
    this.seperatorLine = seperatorLine;
    this.seperatorLine1 = seperatorLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but false for attaching, so the root's layout params come from
    // parent while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below it with
    // break, skipping the constructor. The block can only be left by that break or by the return.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is named in the exception.
      id = R.id.accept_btn;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches.
      AppCompatButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.acceptRejectView;
      ConstraintLayout acceptRejectView = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectView == null) {
        break missingId;
      }

      id = R.id.addCashBtn;
      AppCompatButton addCashBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCashBtn == null) {
        break missingId;
      }

      id = R.id.bookingDetailBtn;
      AppCompatButton bookingDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailBtn == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.bookingStatusRV;
      RecyclerView bookingStatusRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusRV == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.contactVendor;
      TextView contactVendor = ViewBindings.findChildViewById(rootView, id);
      if (contactVendor == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.fullScreenView;
      ImageView fullScreenView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenView == null) {
        break missingId;
      }

      // The guidelines are looked up like every other view, so a layout without them also fails to
      // bind.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mapView2;
      FragmentContainerView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.mapViewCard;
      CardView mapViewCard = ViewBindings.findChildViewById(rootView, id);
      if (mapViewCard == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      TextView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.rejectBtn;
      AppCompatButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.selfPickupTV;
      TextView selfPickupTV = ViewBindings.findChildViewById(rootView, id);
      if (selfPickupTV == null) {
        break missingId;
      }

      id = R.id.seperator_line;
      View seperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.seperator_line1;
      View seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBookingBinding((ConstraintLayout) rootView, acceptBtn, acceptRejectView,
          addCashBtn, bookingDetailBtn, bookingIDTV, bookingStatusRV, chatIV, contactVendor,
          divider3, driverInfo, fullScreenView, guideline, guideline2, guideline3, headerView,
          imageView7, mapView2, mapViewCard, navMenu, navigateBtn, rejectBtn, selfPickupTV,
          seperatorLine, seperatorLine1);
    }
    // id still holds the value set just before the failed lookup. For example, if accept_btn is
    // found but acceptRejectView is not, getResourceName yields the package-qualified name ending
    // in id/acceptRejectView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
