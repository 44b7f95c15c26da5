/*
 * Binds the activity_main layout, whose root is a DrawerLayout rather than a ConstraintLayout.
 * bind finds the view with id appBarMain and wraps it with AppBarMainBinding.bind, so that nested
 * binding is built before this one. The drawer field and getRoot both refer to the root view
 * itself, while the NavigationView is found by id. A missing appBarMain or nav_view ends bind with
 * a NullPointerException that names the missing id.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding over the appBarMain subtree; its own views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * The same object as rootView, exposed under its own field name; it is never looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Only bind calls this, so appBarMain, drawerLayout and navView are all non-null, and
   * drawerLayout is always the same object as rootView.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the DrawerLayout root; it is added to parent below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarMain;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View appBarMain = ViewBindings.findChildViewById(rootView, R.id.appBarMain);
      if (appBarMain == null) {
        break missingId;
      }
      // Any exception thrown by AppBarMainBinding.bind is not caught here and leaves this method
      // directly, bypassing the missing-id message below.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The root is cast instead of looked up, so no id is recorded for it; a root that is not a
      // DrawerLayout throws a ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
