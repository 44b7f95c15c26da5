/*
 * Inflates the fragment_cardetail layout and finds a fixed set of its descendant views by id,
 * keeping each one in a typed final field so callers can reach them without calling findViewById.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * checks every id in a fixed order, then either builds the object with every field non-null or
 * throws an exception that names the first id it could not find. The root must be a LinearLayout,
 * and getRoot returns it unchanged. An instance holds nothing but these view references, so it
 * stays tied to the one view tree it was bound from.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCardetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public field here, it is set once in the constructor and is never null in a built
   * instance, because bind stops before construction when any lookup returns null.
   */
  @NonNull
  public final ImageView backlefttyre;

  @NonNull
  public final ImageView backrighttyre;

  @NonNull
  public final ImageView bonet;

  /**
   * The view with this id must be a TextView or a subclass, or the typed assignment in bind throws
   * a ClassCastException even though the lookup found something.
   */
  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView boot;

  /**
   * Typed as MaterialButton, so a plain Button carrying the id btnsubmit would pass the null check
   * in bind but fail the assignment with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnsubmit;

  @NonNull
  public final LinearLayout cardimage;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final LinearLayout colorselectionlay;

  @NonNull
  public final LinearLayout five;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView frontlefttyre;

  @NonNull
  public final ImageView frontrighttyre;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView headlightleft;

  @NonNull
  public final ImageView headlightright;

  /**
   * Typed as ImageFilterView from the ConstraintLayout utils package rather than ImageView, so the
   * layout must declare that widget, or a subclass, for this id.
   */
  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final FrameLayout imageview;

  @NonNull
  public final LinearLayout layoutimg;

  @NonNull
  public final ImageView leftdoorback;

  @NonNull
  public final ImageView leftdoorfront;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView random;

  @NonNull
  public final ImageView rightdoorback;

  @NonNull
  public final ImageView rightdoorfront;

  @NonNull
  public final ImageView roofback;

  @NonNull
  public final ImageView roofront;

  /**
   * Only the view reference is held here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final LinearLayout six;

  @NonNull
  public final ImageView spare;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final ImageView window;

  @NonNull
  public final ImageView windscreen;

  @NonNull
  public final ImageView wingfrontleft;

  @NonNull
  public final ImageView wingfrontright;

  @NonNull
  public final ImageView wingleftback;

  @NonNull
  public final ImageView wingrightback;

  /**
   * Private, so objects come only from bind after each lookup has succeeded. Arguments are stored
   * by position, so this parameter list and the argument list in bind must stay in the same order.
   */
  private FragmentCardetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backlefttyre,
      @NonNull ImageView backrighttyre, @NonNull ImageView bonet, @NonNull TextView bookingIDTV,
      @NonNull ImageView boot, @NonNull MaterialButton btnsubmit,
      @NonNull LinearLayout cardimage, @NonNull ImageView chatIV,
      @NonNull LinearLayout colorselectionlay, @NonNull LinearLayout five,
      @NonNull LinearLayout four, @NonNull ImageView frontlefttyre,
      @NonNull ImageView frontrighttyre, @NonNull ConstraintLayout headerView,
      @NonNull ImageView headlightleft, @NonNull ImageView headlightright,
      @NonNull ImageFilterView image, @NonNull FrameLayout imageview,
      @NonNull LinearLayout layoutimg, @NonNull ImageView leftdoorback,
      @NonNull ImageView leftdoorfront, @NonNull ImageView nav, @NonNull ImageView navMenu,
      @NonNull LinearLayout one, @NonNull TextView random, @NonNull ImageView rightdoorback,
      @NonNull ImageView rightdoorfront, @NonNull ImageView roofback, @NonNull ImageView roofront,
      @NonNull RecyclerView rvlist, @NonNull LinearLayout six, @NonNull ImageView spare,
      @NonNull TextView textView, @NonNull LinearLayout three, @NonNull LinearLayout two,
      @NonNull ImageView window, @NonNull ImageView windscreen, @NonNull ImageView wingfrontleft,
      @NonNull ImageView wingfrontright, @NonNull ImageView wingleftback,
      @NonNull ImageView wingrightback) {
    this.rootView = rootView;
    this.backlefttyre = backlefttyre;
    this.backrighttyre = backrighttyre;
    this.bonet = bonet;
    this.bookingIDTV = bookingIDTV;
    this.boot = boot;
    this.btnsubmit = btnsubmit;
    this.cardimage = cardimage;
    this.chatIV = chatIV;
    this.colorselectionlay = colorselectionlay;
    this.five = five;
    this.four = four;
    this.frontlefttyre = frontlefttyre;
    this.frontrighttyre = frontrighttyre;
    this.headerView = headerView;
    this.headlightleft = headlightleft;
    this.headlightright = headlightright;
    this.image = image;
    this.imageview = imageview;
    this.layoutimg = layoutimg;
    this.leftdoorback = leftdoorback;
    this.leftdoorfront = leftdoorfront;
    this.nav = nav;
    this.navMenu = navMenu;
    this.one = one;
    this.random = random;
    this.rightdoorback = rightdoorback;
    this.rightdoorfront = rightdoorfront;
    this.roofback = roofback;
    this.roofront = roofront;
    this.rvlist = rvlist;
    this.six = six;
    this.spare = spare;
    this.textView = textView;
    this.three = three;
    this.two = two;
    this.window = window;
    this.windscreen = windscreen;
    this.wingfrontleft = wingfrontleft;
    this.wingfrontright = wingfrontright;
    this.wingleftback = wingleftback;
    this.wingrightback = wingrightback;
  }

  /**
   * Gives the ViewBinding root a covariant LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no container's LayoutParams are generated for the root and
   * its layout_ attributes from the XML are not applied; use the three-argument form when the
   * target container is known.
   */
  @NonNull
  public static FragmentCardetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCardetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller wants attaching. With a parent this still
    // gives the root that parent's LayoutParams, and it makes inflate return the inflated root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_cardetail, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attach true,
    // while keeping root pointing at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on its own for a tree inflated elsewhere from the same layout. rootView
   * must be a LinearLayout and must hold every listed id among its descendants.
   */
  @NonNull
  public static FragmentCardetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in 'id'.
    int id;
    // The labeled block replaces early returns. A failed lookup breaks out to the throw below, and
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.backlefttyre;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null instead of throwing when no view has the id.
      ImageView backlefttyre = ViewBindings.findChildViewById(rootView, id);
      if (backlefttyre == null) {
        break missingId;
      }

      id = R.id.backrighttyre;
      ImageView backrighttyre = ViewBindings.findChildViewById(rootView, id);
      if (backrighttyre == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so the first missing id in that order is the one
      // reported. For example, if both bonet and spare were absent, bind leaves here with id set
      // to R.id.bonet and never searches for spare.
      id = R.id.bonet;
      ImageView bonet = ViewBindings.findChildViewById(rootView, id);
      if (bonet == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.boot;
      ImageView boot = ViewBindings.findChildViewById(rootView, id);
      if (boot == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      MaterialButton btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.cardimage;
      LinearLayout cardimage = ViewBindings.findChildViewById(rootView, id);
      if (cardimage == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.colorselectionlay;
      LinearLayout colorselectionlay = ViewBindings.findChildViewById(rootView, id);
      if (colorselectionlay == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.frontlefttyre;
      ImageView frontlefttyre = ViewBindings.findChildViewById(rootView, id);
      if (frontlefttyre == null) {
        break missingId;
      }

      id = R.id.frontrighttyre;
      ImageView frontrighttyre = ViewBindings.findChildViewById(rootView, id);
      if (frontrighttyre == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headlightleft;
      ImageView headlightleft = ViewBindings.findChildViewById(rootView, id);
      if (headlightleft == null) {
        break missingId;
      }

      id = R.id.headlightright;
      ImageView headlightright = ViewBindings.findChildViewById(rootView, id);
      if (headlightright == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageview;
      FrameLayout imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.layoutimg;
      LinearLayout layoutimg = ViewBindings.findChildViewById(rootView, id);
      if (layoutimg == null) {
        break missingId;
      }

      id = R.id.leftdoorback;
      ImageView leftdoorback = ViewBindings.findChildViewById(rootView, id);
      if (leftdoorback == null) {
        break missingId;
      }

      id = R.id.leftdoorfront;
      ImageView leftdoorfront = ViewBindings.findChildViewById(rootView, id);
      if (leftdoorfront == null) {
        break missingId;
      }

      id = R.id.nav;
      ImageView nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.random;
      TextView random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.rightdoorback;
      ImageView rightdoorback = ViewBindings.findChildViewById(rootView, id);
      if (rightdoorback == null) {
        break missingId;
      }

      id = R.id.rightdoorfront;
      ImageView rightdoorfront = ViewBindings.findChildViewById(rootView, id);
      if (rightdoorfront == null) {
        break missingId;
      }

      id = R.id.roofback;
      ImageView roofback = ViewBindings.findChildViewById(rootView, id);
      if (roofback == null) {
        break missingId;
      }

      id = R.id.roofront;
      ImageView roofront = ViewBindings.findChildViewById(rootView, id);
      if (roofront == null) {
        break missingId;
      }

      // A null result from any lookup here has the same effect as one at the top. Views already
      // found are discarded, and no partial binding is returned.
      id = R.id.rvlist;
      RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
      if (rvlist == null) {
        break missingId;
      }

      id = R.id.six;
      LinearLayout six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.spare;
      ImageView spare = ViewBindings.findChildViewById(rootView, id);
      if (spare == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.window;
      ImageView window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      id = R.id.windscreen;
      ImageView windscreen = ViewBindings.findChildViewById(rootView, id);
      if (windscreen == null) {
        break missingId;
      }

      id = R.id.wingfrontleft;
      ImageView wingfrontleft = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontleft == null) {
        break missingId;
      }

      id = R.id.wingfrontright;
      ImageView wingfrontright = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontright == null) {
        break missingId;
      }

      id = R.id.wingleftback;
      ImageView wingleftback = ViewBindings.findChildViewById(rootView, id);
      if (wingleftback == null) {
        break missingId;
      }

      id = R.id.wingrightback;
      ImageView wingrightback = ViewBindings.findChildViewById(rootView, id);
      if (wingrightback == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast runs last, so a root that is not a
      // LinearLayout fails with a ClassCastException only after all ids have been found. Many
      // arguments share the type ImageView, so swapping two of them would still compile but would
      // bind fields to the wrong views.
      return new FragmentCardetailBinding((LinearLayout) rootView, backlefttyre, backrighttyre,
          bonet, bookingIDTV, boot, btnsubmit, cardimage, chatIV, colorselectionlay, five, four,
          frontlefttyre, frontrighttyre, headerView, headlightleft, headlightright, image,
          imageview, layoutimg, leftdoorback, leftdoorfront, nav, navMenu, one, random,
          rightdoorback, rightdoorfront, roofback, roofront, rvlist, six, spare, textView, three,
          two, window, windscreen, wingfrontleft, wingfrontright, wingleftback, wingrightback);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows which view is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, guarantees that no caller ever holds an instance
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
