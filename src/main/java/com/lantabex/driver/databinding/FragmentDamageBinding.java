/*
 * Wraps the view tree of the fragment_damage layout and exposes each child view that has an id as
 * a typed final field. Creation runs from inflate to bind to the private constructor. inflate
 * builds the tree with a LayoutInflater. bind looks up every child id in that tree in a fixed
 * order, and only when all of them are found does it build the object. If a lookup fails, bind
 * stops at that id and throws a NullPointerException naming it, so no instance exists with a view
 * missing. The instance holds view references only and does no work after it is built.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

/**
 * Implements ViewBinding so callers can get the root through getRoot. The class is final and its
 * constructor private, so every instance comes from bind, which both inflate overloads also reach.
 */
public final class FragmentDamageBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed LinearLayout because bind casts the view it receives to
   * that type; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every ImageView field without the out suffix, starting with this one, has a twin named with
   * out appended. bind looks up each twin under its own id, so the two fields refer to different
   * views.
   */
  @NonNull
  public final ImageView backbumper;

  @NonNull
  public final ImageView backbumperout;

  @NonNull
  public final ImageView backlefttyre;

  @NonNull
  public final ImageView backlefttyreout;

  @NonNull
  public final ImageView backlightleft;

  @NonNull
  public final ImageView backlightleftout;

  @NonNull
  public final ImageView backlightright;

  @NonNull
  public final ImageView backlightrightout;

  @NonNull
  public final ImageView backrighttyre;

  @NonNull
  public final ImageView backrighttyreout;

  @NonNull
  public final ImageView bonet;

  @NonNull
  public final ImageView bonetout;

  @NonNull
  public final ImageView boot;

  @NonNull
  public final ImageView bootout;

  /**
   * Typed Button, unlike its ImageView neighbours; bind assigns the looked-up view to this type,
   * so another widget class under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final Button btnsubmit;

  /**
   * cardimage and cardimageout are LinearLayout containers, as are the number-word fields and
   * their out twins; colorselectionlay and layoutimg are the only LinearLayout fields with no out
   * twin.
   */
  @NonNull
  public final LinearLayout cardimage;

  @NonNull
  public final LinearLayout cardimageout;

  @NonNull
  public final LinearLayout colorselectionlay;

  @NonNull
  public final ImageView fendorleft;

  @NonNull
  public final ImageView fendorleftout;

  @NonNull
  public final ImageView fendorright;

  @NonNull
  public final ImageView fendorrightout;

  /**
   * The number-word fields one through six each come with an out twin; nothing in this class
   * orders, counts or indexes them, so the numbers are names only.
   */
  @NonNull
  public final LinearLayout five;

  @NonNull
  public final LinearLayout fiveout;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final LinearLayout fourout;

  @NonNull
  public final ImageView frontbumper;

  @NonNull
  public final ImageView frontbumperout;

  @NonNull
  public final ImageView frontheadlightcircleleft;

  @NonNull
  public final ImageView frontheadlightcircleleftout;

  @NonNull
  public final ImageView frontheadlightcircleright;

  @NonNull
  public final ImageView frontheadlightcirclerightout;

  @NonNull
  public final ImageView frontlefttyre;

  @NonNull
  public final ImageView frontlefttyreout;

  @NonNull
  public final ImageView frontrighttyre;

  @NonNull
  public final ImageView frontrighttyreout;

  /**
   * Typed ImageFilterView from the ConstraintLayout utils package, so the layout must declare that
   * widget class or a subclass under this id for bind's assignment to succeed.
   */
  @NonNull
  public final ImageFilterView image;

  /**
   * Typed FrameLayout, as is imageviewout, so only container methods are available on it directly;
   * any image inside must be reached through its children.
   */
  @NonNull
  public final FrameLayout imageview;

  @NonNull
  public final FrameLayout imageviewout;

  @NonNull
  public final LinearLayout layoutimg;

  @NonNull
  public final ImageView leftdoorback;

  @NonNull
  public final ImageView leftdoorbackout;

  @NonNull
  public final ImageView leftdoorfront;

  @NonNull
  public final ImageView leftdoorfrontout;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final LinearLayout oneout;

  @NonNull
  public final TextView random;

  @NonNull
  public final ImageView rightdoorback;

  @NonNull
  public final ImageView rightdoorbackout;

  @NonNull
  public final ImageView rightdoorfront;

  @NonNull
  public final ImageView rightdoorfrontout;

  @NonNull
  public final ImageView roofback;

  @NonNull
  public final ImageView roofbackout;

  @NonNull
  public final ImageView roofront;

  @NonNull
  public final ImageView roofrontout;

  /**
   * The binding only holds this reference; setting an adapter or layout manager is left to whoever
   * owns this object.
   */
  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final LinearLayout six;

  @NonNull
  public final LinearLayout sixout;

  @NonNull
  public final ImageView spare;

  @NonNull
  public final ImageView spareout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final LinearLayout threeout;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final LinearLayout twoout;

  @NonNull
  public final TextView txttype;

  @NonNull
  public final ImageView window;

  @NonNull
  public final ImageView windowout;

  @NonNull
  public final ImageView windscreen;

  @NonNull
  public final ImageView windscreenout;

  @NonNull
  public final ImageView wingfrontleft;

  @NonNull
  public final ImageView wingfrontleftout;

  @NonNull
  public final ImageView wingfrontright;

  @NonNull
  public final ImageView wingfrontrightout;

  @NonNull
  public final ImageView wingleftback;

  @NonNull
  public final ImageView wingleftbackout;

  @NonNull
  public final ImageView wingrightback;

  /**
   * Exposing another view means adding a field here, a constructor parameter and assignment, and a
   * lookup plus an argument in bind, keeping the same position in each list.
   */
  @NonNull
  public final ImageView wingrightbackout;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null.
   * The parameter order must match the argument list in bind exactly: most parameters share the
   * type ImageView, so swapping two in either place would still compile and would point fields at
   * the wrong views.
   */
  private FragmentDamageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backbumper,
      @NonNull ImageView backbumperout, @NonNull ImageView backlefttyre,
      @NonNull ImageView backlefttyreout, @NonNull ImageView backlightleft,
      @NonNull ImageView backlightleftout, @NonNull ImageView backlightright,
      @NonNull ImageView backlightrightout, @NonNull ImageView backrighttyre,
      @NonNull ImageView backrighttyreout, @NonNull ImageView bonet, @NonNull ImageView bonetout,
      @NonNull ImageView boot, @NonNull ImageView bootout, @NonNull Button btnsubmit,
      @NonNull LinearLayout cardimage, @NonNull LinearLayout cardimageout,
      @NonNull LinearLayout colorselectionlay, @NonNull ImageView fendorleft,
      @NonNull ImageView fendorleftout, @NonNull ImageView fendorright,
      @NonNull ImageView fendorrightout, @NonNull LinearLayout five, @NonNull LinearLayout fiveout,
      @NonNull LinearLayout four, @NonNull LinearLayout fourout, @NonNull ImageView frontbumper,
      @NonNull ImageView frontbumperout, @NonNull ImageView frontheadlightcircleleft,
      @NonNull ImageView frontheadlightcircleleftout,
      @NonNull ImageView frontheadlightcircleright,
      @NonNull ImageView frontheadlightcirclerightout, @NonNull ImageView frontlefttyre,
      @NonNull ImageView frontlefttyreout, @NonNull ImageView frontrighttyre,
      @NonNull ImageView frontrighttyreout, @NonNull ImageFilterView image,
      @NonNull FrameLayout imageview, @NonNull FrameLayout imageviewout,
      @NonNull LinearLayout layoutimg, @NonNull ImageView leftdoorback,
      @NonNull ImageView leftdoorbackout, @NonNull ImageView leftdoorfront,
      @NonNull ImageView leftdoorfrontout, @NonNull LinearLayout one,
      @NonNull LinearLayout oneout, @NonNull TextView random, @NonNull ImageView rightdoorback,
      @NonNull ImageView rightdoorbackout, @NonNull ImageView rightdoorfront,
      @NonNull ImageView rightdoorfrontout, @NonNull ImageView roofback,
      @NonNull ImageView roofbackout, @NonNull ImageView roofront,
      @NonNull ImageView roofrontout, @NonNull RecyclerView rvlist, @NonNull LinearLayout six,
      @NonNull LinearLayout sixout, @NonNull ImageView spare, @NonNull ImageView spareout,
      @NonNull TextView textView, @NonNull LinearLayout three, @NonNull LinearLayout threeout,
      @NonNull LinearLayout two, @NonNull LinearLayout twoout, @NonNull TextView txttype,
      @NonNull ImageView window, @NonNull ImageView windowout, @NonNull ImageView windscreen,
      @NonNull ImageView windscreenout, @NonNull ImageView wingfrontleft,
      @NonNull ImageView wingfrontleftout, @NonNull ImageView wingfrontright,
      @NonNull ImageView wingfrontrightout, @NonNull ImageView wingleftback,
      @NonNull ImageView wingleftbackout, @NonNull ImageView wingrightback,
      @NonNull ImageView wingrightbackout) {
    // Plain assignments with no checks; the @NonNull guarantee on each field rests entirely on the
    // lookups in bind.
    this.rootView = rootView;
    this.backbumper = backbumper;
    this.backbumperout = backbumperout;
    this.backlefttyre = backlefttyre;
    this.backlefttyreout = backlefttyreout;
    this.backlightleft = backlightleft;
    this.backlightleftout = backlightleftout;
    this.backlightright = backlightright;
    this.backlightrightout = backlightrightout;
    this.backrighttyre = backrighttyre;
    this.backrighttyreout = backrighttyreout;
    this.bonet = bonet;
    this.bonetout = bonetout;
    this.boot = boot;
    this.bootout = bootout;
    this.btnsubmit = btnsubmit;
    this.cardimage = cardimage;
    this.cardimageout = cardimageout;
    this.colorselectionlay = colorselectionlay;
    this.fendorleft = fendorleft;
    this.fendorleftout = fendorleftout;
    this.fendorright = fendorright;
    this.fendorrightout = fendorrightout;
    this.five = five;
    this.fiveout = fiveout;
    this.four = four;
    this.fourout = fourout;
    this.frontbumper = frontbumper;
    this.frontbumperout = frontbumperout;
    this.frontheadlightcircleleft = frontheadlightcircleleft;
    this.frontheadlightcircleleftout = frontheadlightcircleleftout;
    this.frontheadlightcircleright = frontheadlightcircleright;
    this.frontheadlightcirclerightout = frontheadlightcirclerightout;
    this.frontlefttyre = frontlefttyre;
    this.frontlefttyreout = frontlefttyreout;
    this.frontrighttyre = frontrighttyre;
    this.frontrighttyreout = frontrighttyreout;
    this.image = image;
    this.imageview = imageview;
    this.imageviewout = imageviewout;
    this.layoutimg = layoutimg;
    this.leftdoorback = leftdoorback;
    this.leftdoorbackout = leftdoorbackout;
    this.leftdoorfront = leftdoorfront;
    this.leftdoorfrontout = leftdoorfrontout;
    this.one = one;
    this.oneout = oneout;
    this.random = random;
    this.rightdoorback = rightdoorback;
    this.rightdoorbackout = rightdoorbackout;
    this.rightdoorfront = rightdoorfront;
    this.rightdoorfrontout = rightdoorfrontout;
    this.roofback = roofback;
    this.roofbackout = roofbackout;
    this.roofront = roofront;
    this.roofrontout = roofrontout;
    this.rvlist = rvlist;
    this.six = six;
    this.sixout = sixout;
    this.spare = spare;
    this.spareout = spareout;
    this.textView = textView;
    this.three = three;
    this.threeout = threeout;
    this.two = two;
    this.twoout = twoout;
    this.txttype = txttype;
    this.window = window;
    this.windowout = windowout;
    this.windscreen = windscreen;
    this.windscreenout = windscreenout;
    this.wingfrontleft = wingfrontleft;
    this.wingfrontleftout = wingfrontleftout;
    this.wingfrontright = wingfrontright;
    this.wingfrontrightout = wingfrontrightout;
    this.wingleftback = wingleftback;
    this.wingleftbackout = wingleftbackout;
    this.wingrightback = wingrightback;
    this.wingrightbackout = wingrightbackout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, returning the exact object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflater then has no parent to build layout params for the root from,
   * and nothing is attached, so the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_damage and binds it; parent supplies layout params for the root
   * and, when attachToParent is true, is also the container the root is added to.
   */
  @NonNull
  public static FragmentDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params matching the parent's type. Attaching separately below
    // keeps root pointing at the inflated layout itself, not at parent, which the inflater would
    // return if it attached.
    View root = inflater.inflate(R.layout.fragment_damage, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing the exception is thrown while
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere. rootView must be a LinearLayout whose
   * descendants carry all the ids below, or this throws. Each call searches the tree afresh and
   * caches nothing, so callers keep the returned binding rather than binding again.
   */
  @NonNull
  public static FragmentDamageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A labeled block lets any failed lookup jump with break straight to the error code after it,
    // skipping construction. The label shares its name with the String declared after the block,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // It is generic, so the result is cast to the declared local type, and a view of the wrong
      // class fails with ClassCastException instead of producing null.
      id = R.id.backbumper;
      ImageView backbumper = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several ids are missing only the earliest in this
      // alphabetical-by-id sequence is reported; once that one is restored, the next missing id
      // surfaces.
      if (backbumper == null) {
        break missingId;
      }

      id = R.id.backbumperout;
      ImageView backbumperout = ViewBindings.findChildViewById(rootView, id);
      if (backbumperout == null) {
        break missingId;
      }

      id = R.id.backlefttyre;
      ImageView backlefttyre = ViewBindings.findChildViewById(rootView, id);
      if (backlefttyre == null) {
        break missingId;
      }

      id = R.id.backlefttyreout;
      ImageView backlefttyreout = ViewBindings.findChildViewById(rootView, id);
      if (backlefttyreout == null) {
        break missingId;
      }

      id = R.id.backlightleft;
      ImageView backlightleft = ViewBindings.findChildViewById(rootView, id);
      if (backlightleft == null) {
        break missingId;
      }

      id = R.id.backlightleftout;
      ImageView backlightleftout = ViewBindings.findChildViewById(rootView, id);
      if (backlightleftout == null) {
        break missingId;
      }

      id = R.id.backlightright;
      ImageView backlightright = ViewBindings.findChildViewById(rootView, id);
      if (backlightright == null) {
        break missingId;
      }

      id = R.id.backlightrightout;
      ImageView backlightrightout = ViewBindings.findChildViewById(rootView, id);
      if (backlightrightout == null) {
        break missingId;
      }

      id = R.id.backrighttyre;
      ImageView backrighttyre = ViewBindings.findChildViewById(rootView, id);
      if (backrighttyre == null) {
        break missingId;
      }

      id = R.id.backrighttyreout;
      ImageView backrighttyreout = ViewBindings.findChildViewById(rootView, id);
      if (backrighttyreout == null) {
        break missingId;
      }

      id = R.id.bonet;
      ImageView bonet = ViewBindings.findChildViewById(rootView, id);
      if (bonet == null) {
        break missingId;
      }

      id = R.id.bonetout;
      ImageView bonetout = ViewBindings.findChildViewById(rootView, id);
      if (bonetout == null) {
        break missingId;
      }

      id = R.id.boot;
      ImageView boot = ViewBindings.findChildViewById(rootView, id);
      if (boot == null) {
        break missingId;
      }

      id = R.id.bootout;
      ImageView bootout = ViewBindings.findChildViewById(rootView, id);
      if (bootout == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.cardimage;
      LinearLayout cardimage = ViewBindings.findChildViewById(rootView, id);
      if (cardimage == null) {
        break missingId;
      }

      id = R.id.cardimageout;
      LinearLayout cardimageout = ViewBindings.findChildViewById(rootView, id);
      if (cardimageout == null) {
        break missingId;
      }

      id = R.id.colorselectionlay;
      LinearLayout colorselectionlay = ViewBindings.findChildViewById(rootView, id);
      if (colorselectionlay == null) {
        break missingId;
      }

      id = R.id.fendorleft;
      ImageView fendorleft = ViewBindings.findChildViewById(rootView, id);
      if (fendorleft == null) {
        break missingId;
      }

      id = R.id.fendorleftout;
      ImageView fendorleftout = ViewBindings.findChildViewById(rootView, id);
      if (fendorleftout == null) {
        break missingId;
      }

      id = R.id.fendorright;
      ImageView fendorright = ViewBindings.findChildViewById(rootView, id);
      if (fendorright == null) {
        break missingId;
      }

      id = R.id.fendorrightout;
      ImageView fendorrightout = ViewBindings.findChildViewById(rootView, id);
      if (fendorrightout == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.fiveout;
      LinearLayout fiveout = ViewBindings.findChildViewById(rootView, id);
      if (fiveout == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.fourout;
      LinearLayout fourout = ViewBindings.findChildViewById(rootView, id);
      if (fourout == null) {
        break missingId;
      }

      id = R.id.frontbumper;
      ImageView frontbumper = ViewBindings.findChildViewById(rootView, id);
      if (frontbumper == null) {
        break missingId;
      }

      id = R.id.frontbumperout;
      ImageView frontbumperout = ViewBindings.findChildViewById(rootView, id);
      if (frontbumperout == null) {
        break missingId;
      }

      id = R.id.frontheadlightcircleleft;
      ImageView frontheadlightcircleleft = ViewBindings.findChildViewById(rootView, id);
      if (frontheadlightcircleleft == null) {
        break missingId;
      }

      id = R.id.frontheadlightcircleleftout;
      ImageView frontheadlightcircleleftout = ViewBindings.findChildViewById(rootView, id);
      if (frontheadlightcircleleftout == null) {
        break missingId;
      }

      id = R.id.frontheadlightcircleright;
      ImageView frontheadlightcircleright = ViewBindings.findChildViewById(rootView, id);
      if (frontheadlightcircleright == null) {
        break missingId;
      }

      id = R.id.frontheadlightcirclerightout;
      ImageView frontheadlightcirclerightout = ViewBindings.findChildViewById(rootView, id);
      if (frontheadlightcirclerightout == null) {
        break missingId;
      }

      id = R.id.frontlefttyre;
      ImageView frontlefttyre = ViewBindings.findChildViewById(rootView, id);
      if (frontlefttyre == null) {
        break missingId;
      }

      id = R.id.frontlefttyreout;
      ImageView frontlefttyreout = ViewBindings.findChildViewById(rootView, id);
      if (frontlefttyreout == null) {
        break missingId;
      }

      id = R.id.frontrighttyre;
      ImageView frontrighttyre = ViewBindings.findChildViewById(rootView, id);
      if (frontrighttyre == null) {
        break missingId;
      }

      id = R.id.frontrighttyreout;
      ImageView frontrighttyreout = ViewBindings.findChildViewById(rootView, id);
      if (frontrighttyreout == null) {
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

      id = R.id.imageviewout;
      FrameLayout imageviewout = ViewBindings.findChildViewById(rootView, id);
      if (imageviewout == null) {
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

      id = R.id.leftdoorbackout;
      ImageView leftdoorbackout = ViewBindings.findChildViewById(rootView, id);
      if (leftdoorbackout == null) {
        break missingId;
      }

      id = R.id.leftdoorfront;
      ImageView leftdoorfront = ViewBindings.findChildViewById(rootView, id);
      if (leftdoorfront == null) {
        break missingId;
      }

      id = R.id.leftdoorfrontout;
      ImageView leftdoorfrontout = ViewBindings.findChildViewById(rootView, id);
      if (leftdoorfrontout == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneout;
      LinearLayout oneout = ViewBindings.findChildViewById(rootView, id);
      if (oneout == null) {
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

      id = R.id.rightdoorbackout;
      ImageView rightdoorbackout = ViewBindings.findChildViewById(rootView, id);
      if (rightdoorbackout == null) {
        break missingId;
      }

      id = R.id.rightdoorfront;
      ImageView rightdoorfront = ViewBindings.findChildViewById(rootView, id);
      if (rightdoorfront == null) {
        break missingId;
      }

      id = R.id.rightdoorfrontout;
      ImageView rightdoorfrontout = ViewBindings.findChildViewById(rootView, id);
      if (rightdoorfrontout == null) {
        break missingId;
      }

      id = R.id.roofback;
      ImageView roofback = ViewBindings.findChildViewById(rootView, id);
      if (roofback == null) {
        break missingId;
      }

      id = R.id.roofbackout;
      ImageView roofbackout = ViewBindings.findChildViewById(rootView, id);
      if (roofbackout == null) {
        break missingId;
      }

      id = R.id.roofront;
      ImageView roofront = ViewBindings.findChildViewById(rootView, id);
      if (roofront == null) {
        break missingId;
      }

      id = R.id.roofrontout;
      ImageView roofrontout = ViewBindings.findChildViewById(rootView, id);
      if (roofrontout == null) {
        break missingId;
      }

      // Like every lookup, this only reads the tree: bind never changes visibility, text, adapters
      // or listeners, so calling it twice on one tree yields two bindings over the same view
      // objects.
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

      id = R.id.sixout;
      LinearLayout sixout = ViewBindings.findChildViewById(rootView, id);
      if (sixout == null) {
        break missingId;
      }

      id = R.id.spare;
      ImageView spare = ViewBindings.findChildViewById(rootView, id);
      if (spare == null) {
        break missingId;
      }

      id = R.id.spareout;
      ImageView spareout = ViewBindings.findChildViewById(rootView, id);
      if (spareout == null) {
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

      id = R.id.threeout;
      LinearLayout threeout = ViewBindings.findChildViewById(rootView, id);
      if (threeout == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twoout;
      LinearLayout twoout = ViewBindings.findChildViewById(rootView, id);
      if (twoout == null) {
        break missingId;
      }

      id = R.id.txttype;
      TextView txttype = ViewBindings.findChildViewById(rootView, id);
      if (txttype == null) {
        break missingId;
      }

      id = R.id.window;
      ImageView window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      id = R.id.windowout;
      ImageView windowout = ViewBindings.findChildViewById(rootView, id);
      if (windowout == null) {
        break missingId;
      }

      id = R.id.windscreen;
      ImageView windscreen = ViewBindings.findChildViewById(rootView, id);
      if (windscreen == null) {
        break missingId;
      }

      id = R.id.windscreenout;
      ImageView windscreenout = ViewBindings.findChildViewById(rootView, id);
      if (windscreenout == null) {
        break missingId;
      }

      id = R.id.wingfrontleft;
      ImageView wingfrontleft = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontleft == null) {
        break missingId;
      }

      id = R.id.wingfrontleftout;
      ImageView wingfrontleftout = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontleftout == null) {
        break missingId;
      }

      id = R.id.wingfrontright;
      ImageView wingfrontright = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontright == null) {
        break missingId;
      }

      id = R.id.wingfrontrightout;
      ImageView wingfrontrightout = ViewBindings.findChildViewById(rootView, id);
      if (wingfrontrightout == null) {
        break missingId;
      }

      id = R.id.wingleftback;
      ImageView wingleftback = ViewBindings.findChildViewById(rootView, id);
      if (wingleftback == null) {
        break missingId;
      }

      id = R.id.wingleftbackout;
      ImageView wingleftbackout = ViewBindings.findChildViewById(rootView, id);
      if (wingleftbackout == null) {
        break missingId;
      }

      id = R.id.wingrightback;
      ImageView wingrightback = ViewBindings.findChildViewById(rootView, id);
      if (wingrightback == null) {
        break missingId;
      }

      // Once this final check passes, every local declared in the block is non-null, which lets
      // the constructor call proceed without further checks.
      id = R.id.wingrightbackout;
      ImageView wingrightbackout = ViewBindings.findChildViewById(rootView, id);
      if (wingrightbackout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup, so a root of another type
      // that contains all the ids passes each check and then fails with ClassCastException, not
      // with the NullPointerException below.
      return new FragmentDamageBinding((LinearLayout) rootView, backbumper, backbumperout,
          backlefttyre, backlefttyreout, backlightleft, backlightleftout, backlightright,
          backlightrightout, backrighttyre, backrighttyreout, bonet, bonetout, boot, bootout,
          btnsubmit, cardimage, cardimageout, colorselectionlay, fendorleft, fendorleftout,
          fendorright, fendorrightout, five, fiveout, four, fourout, frontbumper, frontbumperout,
          frontheadlightcircleleft, frontheadlightcircleleftout, frontheadlightcircleright,
          frontheadlightcirclerightout, frontlefttyre, frontlefttyreout, frontrighttyre,
          frontrighttyreout, image, imageview, imageviewout, layoutimg, leftdoorback,
          leftdoorbackout, leftdoorfront, leftdoorfrontout, one, oneout, random, rightdoorback,
          rightdoorbackout, rightdoorfront, rightdoorfrontout, roofback, roofbackout, roofront,
          roofrontout, rvlist, six, sixout, spare, spareout, textView, three, threeout, two,
          twoout, txttype, window, windowout, windscreen, windscreenout, wingfrontleft,
          wingfrontleftout, wingfrontright, wingfrontrightout, wingleftback, wingleftbackout,
          wingrightback, wingrightbackout);
    }
    // id still holds the value from the lookup that failed, because each step assigns id before
    // searching; getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no throws clause; it surfaces the
    // missing view at binding time, not later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
