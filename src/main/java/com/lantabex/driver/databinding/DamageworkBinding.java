/*
 * Holds typed references to the three required views of the damagework layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which passes the new root to bind, or call
 * bind on a root they already have. bind looks up each view by id and throws, naming the id, as
 * soon as one is missing.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class DamageworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Scufftxt;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvTitle;

  private DamageworkBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Scufftxt,
      @NonNull TextView tvAccept, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Scufftxt = Scufftxt;
    this.tvAccept = tvAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DamageworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DamageworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters; the
    // view is added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.damagework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DamageworkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // The lookups run in field order; the first null breaks out of the block with id still naming
    // that view, and no later view is looked up.
    missingId: {
      id = R.id.Scufftxt;
      LinearLayout Scufftxt = ViewBindings.findChildViewById(rootView, id);
      if (Scufftxt == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DamageworkBinding((ConstraintLayout) rootView, Scufftxt, tvAccept, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
