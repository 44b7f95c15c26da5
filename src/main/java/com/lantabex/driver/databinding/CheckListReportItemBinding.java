/*
 * Binds the check_list_report_item layout: it keeps its ConstraintLayout root and twelve required
 * child views as final typed fields. This layout has an incomment field where check_list_item has
 * outcomment; the other eleven IDs are the same. Both inflate overloads inflate the layout and
 * pass the resulting root to bind. bind resolves every ID in sequence and either returns a
 * complete instance or throws an exception naming the first absent view. Since the fields never
 * change after construction, a binding always refers to the tree it was created from.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.google.android.material.button.MaterialButton;

public final class CheckListReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnupdate;

  @NonNull
  public final ImageButton direction;

  @NonNull
  public final ConstraintLayout document1;

  /**
   * Declared as FormEditText, so if the layout puts a different widget class under incomment, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FormEditText incomment;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final TextView radioFemale;

  @NonNull
  public final TextView radioMale;

  @NonNull
  public final RecyclerView rvitems;

  @NonNull
  public final RelativeLayout signatureBorder;

  @NonNull
  public final LinearLayoutCompat test;

  @NonNull
  public final TextView textView40;

  /**
   * The constructor is private and reached only from bind, once each argument has been confirmed
   * non-null.
   */
  private CheckListReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnupdate, @NonNull ImageButton direction,
      @NonNull ConstraintLayout document1, @NonNull FormEditText incomment, @NonNull TextView name,
      @NonNull ImageView picture1, @NonNull TextView radioFemale, @NonNull TextView radioMale,
      @NonNull RecyclerView rvitems, @NonNull RelativeLayout signatureBorder,
      @NonNull LinearLayoutCompat test, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnupdate = btnupdate;
    this.direction = direction;
    this.document1 = document1;
    this.incomment = incomment;
    this.name = name;
    this.picture1 = picture1;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rvitems = rvitems;
    this.signatureBorder = signatureBorder;
    this.test = test;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // the parent's type while still returning the new root rather than the parent. Attaching
    // happens in the next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_list_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListReportItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block and set before each lookup so that, after a break, it
    // identifies the view that was missing.
    int id;
    // The first failed lookup ends the block. For example, if incomment and test are both missing,
    // only incomment is reported, because it is checked earlier.
    missingId: {
      id = R.id.btnupdate;
      MaterialButton btnupdate = ViewBindings.findChildViewById(rootView, id);
      if (btnupdate == null) {
        break missingId;
      }

      id = R.id.direction;
      ImageButton direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      id = R.id.incomment;
      FormEditText incomment = ViewBindings.findChildViewById(rootView, id);
      if (incomment == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture1;
      ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      TextView radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      TextView radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rvitems;
      RecyclerView rvitems = ViewBindings.findChildViewById(rootView, id);
      if (rvitems == null) {
        break missingId;
      }

      id = R.id.signatureBorder;
      RelativeLayout signatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (signatureBorder == null) {
        break missingId;
      }

      id = R.id.test;
      LinearLayoutCompat test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new CheckListReportItemBinding((ConstraintLayout) rootView, btnupdate, direction,
          document1, incomment, name, picture1, radioFemale, radioMale, rvitems, signatureBorder,
          test, textView40);
    }
    // Execution reaches this line only when a break left the block; the resource name makes the
    // exception text identify the view by its XML ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
