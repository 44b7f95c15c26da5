/*
 * Holds typed references to the views of the mobile_fragment layout so callers can reach them
 * without their own findViewById calls. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up eighteen child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. Only bind calls that constructor, so an instance exists only
 * when every lookup succeeded, and no public field is ever null. The first view that cannot be
 * found stops binding with a NullPointerException that names that view's resource.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.lantabex.driver.presentation.customviews.PinEntryEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class MobileFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so it points at the same
   * view for the whole life of the binding. Keeping the binding therefore keeps all of these views
   * reachable.
   */
  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final TextView carTime;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final TextView lantabexPartner;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView freedomTitle;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final ConstraintLayout mobileNoCodeVerificationLayout;

  @NonNull
  public final TextInputEditText mobileNoET;

  @NonNull
  public final LinearLayout mobileNoLayout;

  @NonNull
  public final TextView mobileNoTV;

  @NonNull
  public final PinEntryEditText pinET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressMain;

  @NonNull
  public final TextView timeTV;

  /**
   * Private, so bind is the only way in. It receives views that bind has already checked and only
   * stores them, doing no lookups or checks of its own.
   */
  private MobileFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnIV,
      @NonNull TextView carTime, @NonNull CountryCodePicker ccp, @NonNull TextView errorTV,
      @NonNull TextView lantabexPartner, @NonNull FloatingActionButton fab,
      @NonNull TextView freedomTitle, @NonNull TextView headingCodeTV, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout issueFrom, @NonNull ConstraintLayout mobileNoCodeVerificationLayout,
      @NonNull TextInputEditText mobileNoET, @NonNull LinearLayout mobileNoLayout,
      @NonNull TextView mobileNoTV, @NonNull PinEntryEditText pinET, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressMain, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.backBtnIV = backBtnIV;
    this.carTime = carTime;
    this.ccp = ccp;
    this.errorTV = errorTV;
    this.lantabexPartner = lantabexPartner;
    this.fab = fab;
    this.freedomTitle = freedomTitle;
    this.headingCodeTV = headingCodeTV;
    this.imageView2 = imageView2;
    this.issueFrom = issueFrom;
    this.mobileNoCodeVerificationLayout = mobileNoCodeVerificationLayout;
    this.mobileNoET = mobileNoET;
    this.mobileNoLayout = mobileNoLayout;
    this.mobileNoTV = mobileNoTV;
    this.pinET = pinET;
    this.progressBar = progressBar;
    this.progressMain = progressMain;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has nothing to build layout params
   * from, so the root's layout_ attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static MobileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params for the root.
    // attachToRoot stays false because with true the inflater returns the parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.mobile_fragment, parent, false);
    // Attaching by hand keeps the new root as the value handed to bind. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child still throws here even though, when attachToParent is true, the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MobileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID that failed.
    // For example, if every view before pinET is found but pinET is not, id is R.id.pinET when
    // control reaches the throw below.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. Only the first absent view
      // is reported, even when several are missing.
      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.car_time;
      TextView carTime = ViewBindings.findChildViewById(rootView, id);
      if (carTime == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.lantabexPartner;
      TextView lantabexPartner = ViewBindings.findChildViewById(rootView, id);
      if (lantabexPartner == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.freedom_title;
      TextView freedomTitle = ViewBindings.findChildViewById(rootView, id);
      if (freedomTitle == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.issueFrom;
      ConstraintLayout issueFrom = ViewBindings.findChildViewById(rootView, id);
      if (issueFrom == null) {
        break missingId;
      }

      id = R.id.mobileNoCodeVerificationLayout;
      ConstraintLayout mobileNoCodeVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoCodeVerificationLayout == null) {
        break missingId;
      }

      id = R.id.mobileNoET;
      TextInputEditText mobileNoET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoET == null) {
        break missingId;
      }

      id = R.id.mobileNoLayout;
      LinearLayout mobileNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLayout == null) {
        break missingId;
      }

      id = R.id.mobileNoTV;
      TextView mobileNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTV == null) {
        break missingId;
      }

      id = R.id.pinET;
      PinEntryEditText pinET = ViewBindings.findChildViewById(rootView, id);
      if (pinET == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressMain;
      ConstraintLayout progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MobileFragmentBinding((ConstraintLayout) rootView, backBtnIV, carTime, ccp,
          errorTV, lantabexPartner, fab, freedomTitle, headingCodeTV, imageView2, issueFrom,
          mobileNoCodeVerificationLayout, mobileNoET, mobileNoLayout, mobileNoTV, pinET,
          progressBar, progressMain, timeTV);
    }
    // Runs only after a break. getResourceName turns the numeric ID into package:type/entry form,
    // so for pinET the message ends in id/pinET. If the ID has no name in these resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
