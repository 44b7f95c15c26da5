/*
 * Binds the car_options_fragment layout into 26 final fields: a ConstraintLayout root holding a
 * header, two RecyclerViews, a SpinnerPlus, a FormEditText, a MaterialButton and many text and
 * container views. The root itself fills addcategory. The other 25 fields are found by id in bind,
 * in a fixed order that ends at the first absent view. The inflate overloads only create the view
 * tree and hand it to bind, so every path to a binding passes the same checks, and a holder exists
 * only when all 25 lookups succeed.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andreabaccega.widget.FormEditText;
import com.lantabex.driver.R;
import com.lantabex.driver.helper.SpinnerPlus;
import com.google.android.material.button.MaterialButton;

public final class CarOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view, not a child: bind assigns rootView here without a lookup, so this
   * field equals getRoot.
   */
  @NonNull
  public final ConstraintLayout addcategory;

  @NonNull
  public final LinearLayoutCompat addlay;

  @NonNull
  public final TextView attac;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final MaterialButton btnupdate;

  @NonNull
  public final LinearLayout cameralay;

  @NonNull
  public final LinearLayoutCompat checklistiem;

  /**
   * bind sets no adapter or layout manager on this RecyclerView or on recyclerCountryDialog; it
   * only finds them.
   */
  @NonNull
  public final RecyclerView checklistiemlist;

  /**
   * This field is typed as TextView, so the view that carries damagechildspinner in the layout
   * must be a TextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView damagechildspinner;

  /**
   * damagename and damagname are separate ids, and each is looked up and checked on its own;
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView damagename;

  @NonNull
  public final TextView damagname;

  @NonNull
  public final ImageButton direction;

  @NonNull
  public final FormEditText edDescribeProblem;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ConstraintLayout linear4;

  @NonNull
  public final ConstraintLayout linear5;

  @NonNull
  public final ImageView navback;

  @NonNull
  public final LinearLayout option;

  /**
   * Its resource id is recycler_countryDialog, so error messages and layout edits use that
   * spelling, not the field name.
   */
  @NonNull
  public final RecyclerView recyclerCountryDialog;

  @NonNull
  public final SpinnerPlus spinnerdamage;

  @NonNull
  public final LinearLayoutCompat test;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final TextView vehpart;

  /**
   * Nine TextView parameters sit side by side, so reordering the arguments in bind still compiles
   * but assigns views to the wrong fields; the call must follow this signature's order.
   */
  private CarOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addcategory, @NonNull LinearLayoutCompat addlay,
      @NonNull TextView attac, @NonNull TextView bookingIDTV, @NonNull MaterialButton btnupdate,
      @NonNull LinearLayout cameralay, @NonNull LinearLayoutCompat checklistiem,
      @NonNull RecyclerView checklistiemlist, @NonNull TextView damagechildspinner,
      @NonNull TextView damagename, @NonNull TextView damagname, @NonNull ImageButton direction,
      @NonNull FormEditText edDescribeProblem, @NonNull ConstraintLayout headerView,
      @NonNull ConstraintLayout linear4, @NonNull ConstraintLayout linear5,
      @NonNull ImageView navback, @NonNull LinearLayout option,
      @NonNull RecyclerView recyclerCountryDialog, @NonNull SpinnerPlus spinnerdamage,
      @NonNull LinearLayoutCompat test, @NonNull TextView textView10, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull LinearLayout two, @NonNull TextView vehpart) {
    // The fields are final and set once here, so a binding cannot be pointed at another view tree;
    // call bind again for a new root.
    this.rootView = rootView;
    this.addcategory = addcategory;
    this.addlay = addlay;
    this.attac = attac;
    this.bookingIDTV = bookingIDTV;
    this.btnupdate = btnupdate;
    this.cameralay = cameralay;
    this.checklistiem = checklistiem;
    this.checklistiemlist = checklistiemlist;
    this.damagechildspinner = damagechildspinner;
    this.damagename = damagename;
    this.damagname = damagname;
    this.direction = direction;
    this.edDescribeProblem = edDescribeProblem;
    this.headerView = headerView;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.navback = navback;
    this.option = option;
    this.recyclerCountryDialog = recyclerCountryDialog;
    this.spinnerdamage = spinnerdamage;
    this.test = test;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.two = two;
    this.vehpart = vehpart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout params yet
    // stays the returned view; a true flag then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.car_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOptionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException even if every child is present.
      ConstraintLayout addcategory = (ConstraintLayout) rootView;

      // Lookups search only below rootView; a view with one of these ids placed elsewhere in the
      // window is not found.
      id = R.id.addlay;
      LinearLayoutCompat addlay = ViewBindings.findChildViewById(rootView, id);
      if (addlay == null) {
        break missingId;
      }

      id = R.id.attac;
      TextView attac = ViewBindings.findChildViewById(rootView, id);
      if (attac == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.btnupdate;
      MaterialButton btnupdate = ViewBindings.findChildViewById(rootView, id);
      if (btnupdate == null) {
        break missingId;
      }

      id = R.id.cameralay;
      LinearLayout cameralay = ViewBindings.findChildViewById(rootView, id);
      if (cameralay == null) {
        break missingId;
      }

      id = R.id.checklistiem;
      LinearLayoutCompat checklistiem = ViewBindings.findChildViewById(rootView, id);
      if (checklistiem == null) {
        break missingId;
      }

      id = R.id.checklistiemlist;
      RecyclerView checklistiemlist = ViewBindings.findChildViewById(rootView, id);
      if (checklistiemlist == null) {
        break missingId;
      }

      id = R.id.damagechildspinner;
      TextView damagechildspinner = ViewBindings.findChildViewById(rootView, id);
      if (damagechildspinner == null) {
        break missingId;
      }

      id = R.id.damagename;
      TextView damagename = ViewBindings.findChildViewById(rootView, id);
      if (damagename == null) {
        break missingId;
      }

      id = R.id.damagname;
      TextView damagname = ViewBindings.findChildViewById(rootView, id);
      if (damagname == null) {
        break missingId;
      }

      // R.id.direction is the same app-wide constant that CarImageDailogBinding uses; because the
      // search is scoped to rootView, this lookup stays inside the car_options_fragment tree.
      id = R.id.direction;
      ImageButton direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.edDescribeProblem;
      FormEditText edDescribeProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescribeProblem == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.linear4;
      ConstraintLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      ConstraintLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.navback;
      ImageView navback = ViewBindings.findChildViewById(rootView, id);
      if (navback == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.recycler_countryDialog;
      RecyclerView recyclerCountryDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountryDialog == null) {
        break missingId;
      }

      id = R.id.spinnerdamage;
      // SpinnerPlus is looked up like any other view, and the element with this id must be that
      // class or a subclass.
      SpinnerPlus spinnerdamage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerdamage == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayoutCompat test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // Checks follow the written order, with textView10 before textView7, so when several views
      // are missing, only the earliest in this sequence is reported.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.vehpart;
      TextView vehpart = ViewBindings.findChildViewById(rootView, id);
      if (vehpart == null) {
        break missingId;
      }

      // The same root view is passed twice, once as the root and once as the exposed addcategory
      // field.
      return new CarOptionsFragmentBinding((ConstraintLayout) rootView, addcategory, addlay, attac,
          bookingIDTV, btnupdate, cameralay, checklistiem, checklistiemlist, damagechildspinner,
          damagename, damagname, direction, edDescribeProblem, headerView, linear4, linear5,
          navback, option, recyclerCountryDialog, spinnerdamage, test, textView10, textView7,
          textView8, two, vehpart);
    }
    // For example, a layout that lacks vehpart but contains all earlier views reaches here with id
    // equal to R.id.vehpart, after 24 successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
