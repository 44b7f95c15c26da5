/*
 * Inflates the fragment_feedback layout and binds a fixed set of its descendant views into typed
 * final fields, with a ConstraintLayout as root. Both inflate overloads hand the new view to bind,
 * which builds the object only when each id is found and otherwise throws, naming the first one
 * missing.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentET;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView24;

  /**
   * Private, so every instance comes from bind with non-null fields; its arguments are matched by
   * position.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentET, @NonNull ConstraintLayout constraintLayout7,
      @NonNull AppCompatButton doneBtn, @NonNull RatingBar ratingBar,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.commentET = commentET;
    this.constraintLayout7 = constraintLayout7;
    this.doneBtn = doneBtn;
    this.ratingBar = ratingBar;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the return value is the inflated root; the optional addView below
    // does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.commentET;
      TextInputEditText commentET = ViewBindings.findChildViewById(rootView, id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      // Declared as AppCompatButton, so the view with id doneBtn must be that class or a subclass.
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, commentET, constraintLayout7,
          doneBtn, ratingBar, textView24);
    }
    // For example, if ratingBar were missing, id still holds R.id.ratingBar, and the message names
    // that resource instead of giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
