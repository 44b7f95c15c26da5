/*
 * Gives typed access to the views of the fragment_home layout. Either inflate overload builds the
 * tree and passes its root to bind, which looks up seven required children by id, throws naming
 * the first absent one, and otherwise stores them in final fields of a new instance. getRoot
 * returns the outer LinearLayoutCompat, while the public rootView field is a separate, inner
 * ConstraintLayout.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outer view of the layout and the value of getRoot; the trailing underscore keeps it apart from
   * the public rootView field, which is an inner view.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final AppCompatTextView availableBookingTV;

  @NonNull
  public final RecyclerView bookingRV;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final AppCompatTextView noRecordFoundTV;

  /**
   * Inner ConstraintLayout whose layout id is rootView; it lies inside the tree and is not the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switch1;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull AppCompatTextView availableBookingTV, @NonNull RecyclerView bookingRV,
      @NonNull ProgressBar loadingProgress, @NonNull ImageView navIcon,
      @NonNull AppCompatTextView noRecordFoundTV, @NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switch1) {
    this.rootView_ = rootView_;
    this.availableBookingTV = availableBookingTV;
    this.bookingRV = bookingRV;
    this.loadingProgress = loadingProgress;
    this.navIcon = navIcon;
    this.noRecordFoundTV = noRecordFoundTV;
    this.rootView = rootView;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here because LayoutInflater returns the parent instead of the layout root when
    // it attaches, and bind needs the root; attaching is done just below, so passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.availableBookingTV;
      AppCompatTextView availableBookingTV = ViewBindings.findChildViewById(rootView, id);
      if (availableBookingTV == null) {
        break missingId;
      }

      id = R.id.bookingRV;
      RecyclerView bookingRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingRV == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The layout id is nav_icon while the field is navIcon, so search the XML by that name.
      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      AppCompatTextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already takes the name rootView.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, availableBookingTV, bookingRV,
          loadingProgress, navIcon, noRecordFoundTV, rootView1, switch1);
    }
    // id still holds the value set before the failed lookup, e.g. a layout lacking switch1 gives a
    // name ending in id/switch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
