/*
 * Holds typed references to the dialog_checktype layout: a LinearLayout root with a spinner,
 * accept and reject buttons, a compat linear layout and a title. inflate creates the view tree and
 * passes the root to bind. bind resolves the five children by id one after another and only then
 * builds the instance, so every field is non-null. A failed lookup throws NullPointerException
 * naming the first view that was not found.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.button.MaterialButton;

public final class DialogChecktypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner LevelET;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final LinearLayoutCompat fuelLevelView;

  @NonNull
  public final TextView tvTitle;

  private DialogChecktypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner LevelET, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnReject, @NonNull LinearLayoutCompat fuelLevelView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LevelET = LevelET;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.fuelLevelView = fuelLevelView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChecktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChecktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; addView attaches it
    // afterwards, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.dialog_checktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChecktypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if its view is missing.
    int id;
    // The lookups follow field order and each one sets id before searching, so the break leaves id
    // naming the view that failed and later views are not tried.
    missingId: {
      id = R.id.LevelET;
      AppCompatSpinner LevelET = ViewBindings.findChildViewById(rootView, id);
      if (LevelET == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.fuelLevelView;
      LinearLayoutCompat fuelLevelView = ViewBindings.findChildViewById(rootView, id);
      if (fuelLevelView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogChecktypeBinding((LinearLayout) rootView, LevelET, btnAccept, btnReject,
          fuelLevelView, tvTitle);
    }
    // The numeric id is converted to its package:type/name resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
