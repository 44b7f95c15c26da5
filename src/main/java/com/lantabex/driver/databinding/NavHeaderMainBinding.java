/*
 * Binds the nav_header_main layout, whose root is a LinearLayout, to four typed child fields. The
 * inflate overloads build the view tree and delegate to bind. bind finds each child by ID,
 * stopping at the first one missing, and calls the private constructor only when all four exist,
 * so no field of an instance is ever null.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDispatchCenter;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDispatchCenter, @NonNull TextView email,
      @NonNull ImageView imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.currentDispatchCenter = currentDispatchCenter;
    this.email = email;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. The parent is
    // given only so matching layout params are generated.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so if email is absent the loop breaks with id equal to
    // R.id.email and that name appears in the exception.
    missingId: {
      id = R.id.currentDispatchCenter;
      TextView currentDispatchCenter = ViewBindings.findChildViewById(rootView, id);
      if (currentDispatchCenter == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, currentDispatchCenter, email,
          imageView, name);
    }
    // getResourceName gives the package:type/entry form of the failed ID, or throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
