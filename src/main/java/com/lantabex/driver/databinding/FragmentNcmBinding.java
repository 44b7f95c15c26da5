/*
 * Gives typed access to the 34 identified views of the fragment_ncm layout, among them text
 * inputs, spinners, a switch, a list, image views and the two RelativeLayouts withData and
 * withoutData. Callers use either inflate overload, which builds the tree and passes its root to
 * bind; bind resolves every view in a fixed order, stops at the first id it cannot find and throws
 * a NullPointerException naming it, and otherwise builds the instance through the private
 * constructor. All fields are final, so one binding belongs to one inflated tree, and a new
 * inflation needs a new binding.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class FragmentNcmBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot; bind casts whatever root it receives to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its layout id, capital letter included; QuantityTextName follows the same
   * rule.
   */
  @NonNull
  public final TextView InvoiceAmountTextName;

  @NonNull
  public final TextView QuantityTextName;

  @NonNull
  public final ImageView addIV;

  @NonNull
  public final LinearLayout cashCollectView;

  @NonNull
  public final EditText dateTimeET;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final AppCompatSpinner dispatchCenterSP;

  @NonNull
  public final TextView dispatchCenterTitle;

  @NonNull
  public final LinearLayoutCompat dispatchCenterView;

  @NonNull
  public final ImageView fileUpload;

  /**
   * Looked up by the layout id file_upload1, while fileUpload uses file_upload; field names drop
   * the underscores.
   */
  @NonNull
  public final ImageView fileUpload1;

  /**
   * Typed as AppCompatSpinner, unlike odometerET and dateTimeET which are EditText, so it offers a
   * selection and no editable text; ncmReasonET is a spinner as well.
   */
  @NonNull
  public final AppCompatSpinner fuelLevelET;

  @NonNull
  public final TextView invoiceImageTextName;

  /**
   * Looked up by the layout id nav_menu.
   */
  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final LinearLayoutCompat ncmInvoiceAmountBorder;

  @NonNull
  public final EditText ncmInvoiceAmountET;

  @NonNull
  public final LinearLayoutCompat ncmListView;

  @NonNull
  public final LinearLayoutCompat ncmQuantityBorder;

  @NonNull
  public final EditText ncmQuantityET;

  @NonNull
  public final RecyclerView ncmRV;

  @NonNull
  public final LinearLayoutCompat ncmReasonBorder;

  @NonNull
  public final AppCompatSpinner ncmReasonET;

  @NonNull
  public final LinearLayout ncmReasonlay;

  @NonNull
  public final AppCompatTextView noRecordFoundTV;

  @NonNull
  public final EditText odometerET;

  /**
   * Looked up by the layout id ok_btn.
   */
  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final TextView reasonTextName;

  @NonNull
  public final SwitchCompat statusSwitch;

  @NonNull
  public final TextView textView12;

  /**
   * Inner ConstraintLayout with the id toolbar, separate from the root even though both share this
   * type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView uploadDoc;

  /**
   * Spelled as in its layout id, which bind references as R.id.vehcileET; changing the id in the
   * XML means changing that reference too.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView vehcileET;

  /**
   * withData and withoutData are both looked up unconditionally, so the layout must define both
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout withData;

  @NonNull
  public final RelativeLayout withoutData;

  /**
   * Only bind calls this; the argument order must match the call there, since many parameters
   * share a type, such as fileUpload and fileUpload1, and a swap would still compile.
   */
  private FragmentNcmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView InvoiceAmountTextName, @NonNull TextView QuantityTextName,
      @NonNull ImageView addIV, @NonNull LinearLayout cashCollectView, @NonNull EditText dateTimeET,
      @NonNull ImageView deleteBtn, @NonNull AppCompatSpinner dispatchCenterSP,
      @NonNull TextView dispatchCenterTitle, @NonNull LinearLayoutCompat dispatchCenterView,
      @NonNull ImageView fileUpload, @NonNull ImageView fileUpload1,
      @NonNull AppCompatSpinner fuelLevelET, @NonNull TextView invoiceImageTextName,
      @NonNull ImageView navMenu, @NonNull LinearLayoutCompat ncmInvoiceAmountBorder,
      @NonNull EditText ncmInvoiceAmountET, @NonNull LinearLayoutCompat ncmListView,
      @NonNull LinearLayoutCompat ncmQuantityBorder, @NonNull EditText ncmQuantityET,
      @NonNull RecyclerView ncmRV, @NonNull LinearLayoutCompat ncmReasonBorder,
      @NonNull AppCompatSpinner ncmReasonET, @NonNull LinearLayout ncmReasonlay,
      @NonNull AppCompatTextView noRecordFoundTV, @NonNull EditText odometerET,
      @NonNull AppCompatButton okBtn, @NonNull TextView reasonTextName,
      @NonNull SwitchCompat statusSwitch, @NonNull TextView textView12,
      @NonNull ConstraintLayout toolbar, @NonNull CardView uploadDoc,
      @NonNull AppCompatAutoCompleteTextView vehcileET, @NonNull RelativeLayout withData,
      @NonNull RelativeLayout withoutData) {
    this.rootView = rootView;
    this.InvoiceAmountTextName = InvoiceAmountTextName;
    this.QuantityTextName = QuantityTextName;
    this.addIV = addIV;
    this.cashCollectView = cashCollectView;
    this.dateTimeET = dateTimeET;
    this.deleteBtn = deleteBtn;
    this.dispatchCenterSP = dispatchCenterSP;
    this.dispatchCenterTitle = dispatchCenterTitle;
    this.dispatchCenterView = dispatchCenterView;
    this.fileUpload = fileUpload;
    this.fileUpload1 = fileUpload1;
    this.fuelLevelET = fuelLevelET;
    this.invoiceImageTextName = invoiceImageTextName;
    this.navMenu = navMenu;
    this.ncmInvoiceAmountBorder = ncmInvoiceAmountBorder;
    this.ncmInvoiceAmountET = ncmInvoiceAmountET;
    this.ncmListView = ncmListView;
    this.ncmQuantityBorder = ncmQuantityBorder;
    this.ncmQuantityET = ncmQuantityET;
    this.ncmRV = ncmRV;
    this.ncmReasonBorder = ncmReasonBorder;
    this.ncmReasonET = ncmReasonET;
    this.ncmReasonlay = ncmReasonlay;
    this.noRecordFoundTV = noRecordFoundTV;
    this.odometerET = odometerET;
    this.okBtn = okBtn;
    this.reasonTextName = reasonTextName;
    this.statusSwitch = statusSwitch;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.uploadDoc = uploadDoc;
    this.vehcileET = vehcileET;
    this.withData = withData;
    this.withoutData = withoutData;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentNcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, because LayoutInflater would otherwise return the parent
    // rather than the layout root that bind needs; when attaching is wanted the root is added
    // next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ncm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree the caller inflated itself, as long as its root is the fragment_ncm
   * root, since that root is cast to ConstraintLayout after the lookups.
   */
  @NonNull
  public static FragmentNcmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The label missingId names this block, not the String declared after it; labels and variables
    // live in separate name spaces.
    missingId: {
      id = R.id.InvoiceAmountTextName;
      // findChildViewById searches the children of rootView, so an id set on the root itself is
      // not found; the result is cast to the declared type, and an id on a view of another class
      // throws ClassCastException.
      TextView InvoiceAmountTextName = ViewBindings.findChildViewById(rootView, id);
      if (InvoiceAmountTextName == null) {
        break missingId;
      }

      id = R.id.QuantityTextName;
      TextView QuantityTextName = ViewBindings.findChildViewById(rootView, id);
      if (QuantityTextName == null) {
        break missingId;
      }

      id = R.id.addIV;
      ImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.cashCollectView;
      LinearLayout cashCollectView = ViewBindings.findChildViewById(rootView, id);
      if (cashCollectView == null) {
        break missingId;
      }

      id = R.id.dateTimeET;
      EditText dateTimeET = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeET == null) {
        break missingId;
      }

      // Order decides the message: if deleteBtn and okBtn are both missing, the exception names
      // deleteBtn because its lookup comes first.
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dispatchCenterSP;
      AppCompatSpinner dispatchCenterSP = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCenterSP == null) {
        break missingId;
      }

      id = R.id.dispatchCenterTitle;
      TextView dispatchCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCenterTitle == null) {
        break missingId;
      }

      id = R.id.dispatchCenterView;
      LinearLayoutCompat dispatchCenterView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchCenterView == null) {
        break missingId;
      }

      id = R.id.file_upload;
      ImageView fileUpload = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload == null) {
        break missingId;
      }

      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.fuelLevelET;
      AppCompatSpinner fuelLevelET = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelET == null) {
        break missingId;
      }

      id = R.id.invoiceImageTextName;
      TextView invoiceImageTextName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImageTextName == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.ncmInvoiceAmountBorder;
      LinearLayoutCompat ncmInvoiceAmountBorder = ViewBindings.findChildViewById(rootView, id);
      if (ncmInvoiceAmountBorder == null) {
        break missingId;
      }

      id = R.id.ncmInvoiceAmountET;
      EditText ncmInvoiceAmountET = ViewBindings.findChildViewById(rootView, id);
      if (ncmInvoiceAmountET == null) {
        break missingId;
      }

      id = R.id.ncmListView;
      LinearLayoutCompat ncmListView = ViewBindings.findChildViewById(rootView, id);
      if (ncmListView == null) {
        break missingId;
      }

      id = R.id.ncmQuantityBorder;
      LinearLayoutCompat ncmQuantityBorder = ViewBindings.findChildViewById(rootView, id);
      if (ncmQuantityBorder == null) {
        break missingId;
      }

      id = R.id.ncmQuantityET;
      EditText ncmQuantityET = ViewBindings.findChildViewById(rootView, id);
      if (ncmQuantityET == null) {
        break missingId;
      }

      id = R.id.ncmRV;
      RecyclerView ncmRV = ViewBindings.findChildViewById(rootView, id);
      if (ncmRV == null) {
        break missingId;
      }

      id = R.id.ncmReasonBorder;
      LinearLayoutCompat ncmReasonBorder = ViewBindings.findChildViewById(rootView, id);
      if (ncmReasonBorder == null) {
        break missingId;
      }

      id = R.id.ncmReasonET;
      AppCompatSpinner ncmReasonET = ViewBindings.findChildViewById(rootView, id);
      if (ncmReasonET == null) {
        break missingId;
      }

      id = R.id.ncmReasonlay;
      LinearLayout ncmReasonlay = ViewBindings.findChildViewById(rootView, id);
      if (ncmReasonlay == null) {
        break missingId;
      }

      // Resource ids are shared across layouts, so fragment_home uses this same id; each binding
      // finds the copy inside its own tree because lookups stay below the given root.
      id = R.id.noRecordFoundTV;
      AppCompatTextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.odometerET;
      EditText odometerET = ViewBindings.findChildViewById(rootView, id);
      if (odometerET == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reasonTextName;
      TextView reasonTextName = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextName == null) {
        break missingId;
      }

      id = R.id.statusSwitch;
      SwitchCompat statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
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

      id = R.id.uploadDoc;
      CardView uploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc == null) {
        break missingId;
      }

      id = R.id.vehcileET;
      AppCompatAutoCompleteTextView vehcileET = ViewBindings.findChildViewById(rootView, id);
      if (vehcileET == null) {
        break missingId;
      }

      id = R.id.withData;
      RelativeLayout withData = ViewBindings.findChildViewById(rootView, id);
      if (withData == null) {
        break missingId;
      }

      // Last of the 34 lookups; reaching the return below means every view was found.
      id = R.id.withoutData;
      RelativeLayout withoutData = ViewBindings.findChildViewById(rootView, id);
      if (withoutData == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root is cast only here, so a wrong root type ends
      // in ClassCastException and not in the missing-view message.
      return new FragmentNcmBinding((ConstraintLayout) rootView, InvoiceAmountTextName,
          QuantityTextName, addIV, cashCollectView, dateTimeET, deleteBtn, dispatchCenterSP,
          dispatchCenterTitle, dispatchCenterView, fileUpload, fileUpload1, fuelLevelET,
          invoiceImageTextName, navMenu, ncmInvoiceAmountBorder, ncmInvoiceAmountET, ncmListView,
          ncmQuantityBorder, ncmQuantityET, ncmRV, ncmReasonBorder, ncmReasonET, ncmReasonlay,
          noRecordFoundTV, odometerET, okBtn, reasonTextName, statusSwitch, textView12, toolbar,
          uploadDoc, vehcileET, withData, withoutData);
    }
    // id holds the value assigned before the failed lookup, e.g. a missing withoutData gives a
    // name ending in id/withoutData.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers get no compile-time prompt to handle a layout that lacks one of the
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
