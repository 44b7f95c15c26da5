/*
 * Binds the spinner_damage layout, whose root is a LinearLayout, to an ImageFilterView and a
 * TextView. The inflate overloads build the view tree and call bind. bind looks up both children
 * by ID and calls the private constructor only when both exist, so neither field of an instance is
 * null. A missing child produces a NullPointerException naming its resource.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class SpinnerDamageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after both lookups succeeded.
   */
  private SpinnerDamageBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView image,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind needs. The parent is
    // passed only so matching layout params are created.
    View root = inflater.inflate(R.layout.spinner_damage, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException. Otherwise
    // the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDamageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // id holds the ID being looked up, so if image is absent the block breaks with id equal to
    // R.id.image and textView is never checked.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SpinnerDamageBinding((LinearLayout) rootView, image, textView);
    }
    // Builds the package:type/entry name of the missing ID, or throws Resources.NotFoundException
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
