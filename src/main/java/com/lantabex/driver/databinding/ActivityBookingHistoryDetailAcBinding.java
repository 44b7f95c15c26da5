/*
 * Holds typed references to the views of the activity_booking_history_detail_ac layout, so callers
 * need not look them up by id. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * eighteen child views in a fixed order and builds an instance only when every one of them is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once in the private constructor, so an instance always refers to the
 * one view tree it was bound to.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ActivityBookingHistoryDetailAcBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this comes from a typed local in bind that takes the result of
   * the generic findChildViewById. If the view in the layout is not of this field's type, bind
   * fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView previousReturnDateTV;

  /**
   * Bound from the id seperator_line3; the field name drops the underscore, so a text search for
   * the id name will not find this field.
   */
  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final Button shiftDetailBtn;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null. Many
   * parameters share the type TextView, so a swapped argument in bind would still compile; keep
   * the order in step with the call there.
   */
  private ActivityBookingHistoryDetailAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull TextView bookingIDTV,
      @NonNull ImageView chatIV, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView navMenu,
      @NonNull TextView newReturnDateTV, @NonNull AppCompatButton okBtn,
      @NonNull TextView previousReturnDateTV, @NonNull View seperatorLine3,
      @NonNull Button shiftDetailBtn, @NonNull TextView summary, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView3, @NonNull TextView title,
      @NonNull ConstraintLayout total, @NonNull TextView totalAmountTV) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.bookingIDTV = bookingIDTV;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.navMenu = navMenu;
    this.newReturnDateTV = newReturnDateTV;
    this.okBtn = okBtn;
    this.previousReturnDateTV = previousReturnDateTV;
    this.seperatorLine3 = seperatorLine3;
    this.shiftDetailBtn = shiftDetailBtn;
    this.summary = summary;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.title = title;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingHistoryDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attachToRoot is
    // false so that inflate returns the layout root itself rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_booking_history_detail_ac, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingHistoryDetailAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the return and falls
    // through to the throw, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.addonsDetailsRV;
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, R.id.addonsDetailsRV);
      if (addonsDetailsRV == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, R.id.navMenu);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, R.id.newReturnDateTV);
      if (newReturnDateTV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, R.id.okBtn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, R.id.previousReturnDateTV);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      id = R.id.seperator_line3;
      View seperatorLine3 = ViewBindings.findChildViewById(rootView, R.id.seperator_line3);
      if (seperatorLine3 == null) {
        break missingId;
      }

      id = R.id.shiftDetailBtn;
      Button shiftDetailBtn = ViewBindings.findChildViewById(rootView, R.id.shiftDetailBtn);
      if (shiftDetailBtn == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ConstraintLayout total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, R.id.totalAmountTV);
      if (totalAmountTV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivityBookingHistoryDetailAcBinding((ConstraintLayout) rootView, addonsDetailsRV,
          bookingIDTV, chatIV, constraintLayout2, constraintLayout5, navMenu, newReturnDateTV,
          okBtn, previousReturnDateTV, seperatorLine3, shiftDetailBtn, summary, textView12,
          textView14, textView3, title, total, totalAmountTV);
    }
    // getResourceName turns the int id into its package:type/entry form for the message; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
