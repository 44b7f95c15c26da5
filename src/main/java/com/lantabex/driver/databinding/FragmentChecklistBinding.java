/*
 * Inflates the fragment_checklist layout and binds a fixed set of its descendant views into typed
 * final fields on an object whose root is a ConstraintLayout. Each inflate overload passes its
 * result to bind, the only path to the private constructor. bind searches for each id in turn and
 * throws, naming the id, at the first one it cannot find.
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

public final class FragmentChecklistBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnupdate;

  @NonNull
  public final ImageButton direction;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final TextView name;

  /**
   * Typed as FormEditText from com.andreabaccega.widget, so the view with id outcomment must be
   * that class or a subclass, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final FormEditText outcomment;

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
   * Private and positional, so bind must pass its found views in exactly this parameter order.
   */
  private FragmentChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnupdate, @NonNull ImageButton direction,
      @NonNull ConstraintLayout document1, @NonNull TextView name, @NonNull FormEditText outcomment,
      @NonNull ImageView picture1, @NonNull TextView radioFemale, @NonNull TextView radioMale,
      @NonNull RecyclerView rvitems, @NonNull RelativeLayout signatureBorder,
      @NonNull LinearLayoutCompat test, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnupdate = btnupdate;
    this.direction = direction;
    this.document1 = document1;
    this.name = name;
    this.outcomment = outcomment;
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
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML get no LayoutParams until the
    // view is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply LayoutParams while keeping root as the
    // inflated view. If attachToParent is true, parent must not be null, or the addView call below
    // throws.
    View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in 'id'.
    int id;
    // Any null lookup breaks out to the throw after this block, so only a complete set of views
    // reaches the constructor.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.outcomment;
      // As with the other lookups, a view that exists with this id but has the wrong class passes
      // the null check only to fail the typed assignment.
      FormEditText outcomment = ViewBindings.findChildViewById(rootView, id);
      if (outcomment == null) {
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

      // The root cast comes after every lookup, so a non-ConstraintLayout root is reported by a
      // ClassCastException only once all ids have been found.
      return new FragmentChecklistBinding((ConstraintLayout) rootView, btnupdate, direction,
          document1, name, outcomment, picture1, radioFemale, radioMale, rvitems, signatureBorder,
          test, textView40);
    }
    // Turns the failing int id into a package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
