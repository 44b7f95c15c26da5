/*
 * Binds the car_image_dailog layout to a ConstraintLayout root that holds a title, a FormEditText,
 * an ImageButton and two AppCompatTextViews. Callers either inflate or pass an existing root to
 * bind, which checks the five children in field order and throws on the first absent one, so the
 * returned holder is complete.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andreabaccega.widget.FormEditText;
import com.lantabex.driver.R;

/**
 * Holds views only and keeps no state beyond the references set once in the constructor.
 */
public final class CarImageDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton direction;

  @NonNull
  public final FormEditText edDescribeProblem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtYes;

  private CarImageDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton direction, @NonNull FormEditText edDescribeProblem,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView txtNo,
      @NonNull AppCompatTextView txtYes) {
    this.rootView = rootView;
    this.direction = direction;
    this.edDescribeProblem = edDescribeProblem;
    this.tvTitle = tvTitle;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarImageDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarImageDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent fails at addView, so callers that attach must
    // supply the container.
    View root = inflater.inflate(R.layout.car_image_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarImageDailogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.direction;
      ImageButton direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.edDescribeProblem;
      // FormEditText comes from the com.andreabaccega library; the view under this id must be that
      // class or a subclass for the assignment to succeed.
      FormEditText edDescribeProblem = ViewBindings.findChildViewById(rootView, id);
      if (edDescribeProblem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // txtNo and txtYes share the AppCompatTextView type, so they differ only by id; the
      // constructor argument order must match the fields, or the two views are swapped without any
      // error.
      id = R.id.txtNo;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      AppCompatTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      return new CarImageDailogBinding((ConstraintLayout) rootView, direction, edDescribeProblem,
          tvTitle, txtNo, txtYes);
    }
    // If tvTitle and txtYes are both missing, id still holds R.id.tvTitle, because the block exits
    // at the first failure, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
