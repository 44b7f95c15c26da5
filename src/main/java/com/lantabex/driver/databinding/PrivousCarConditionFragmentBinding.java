/*
 * Binds the views of the privous_car_condition_fragment layout to typed, final fields, so callers
 * can reach each widget without looking up ids themselves. A caller either inflates the layout
 * through one of the two inflate methods, which hand the new root to bind, or calls bind directly
 * on a root it already has. bind looks up each required id beneath the root in a fixed order and
 * stops at the first one it cannot find. It reports that id by resource name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor, so a
 * built binding never holds a null view reference.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andreabaccega.widget.FormEditText;
import com.lantabex.driver.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one public final reference per bound widget, plus the root, and none of them change after
 * construction. The binding stores references to the views and not copies, so changing a field's
 * view changes what is on screen. Calling bind again on another root gives a separate object that
 * points at different views.
 */
public final class PrivousCarConditionFragmentBinding implements ViewBinding {
    /**
     * The fields, the lookups in bind and the constructor parameters all follow one shared order.
     * Keeping them in step matters because the constructor matches its many same-typed parameters
     * by position only, so swapping two ImageView arguments would still compile but bind the wrong
     * widget.
     */
    public final TextView agreemantno;
    public final ImageView backbumper;
    public final ImageView backlefttyre;
    /**
     * Fields ending in In come from layout ids ending in _in, so backlefttyreIn is the view with
     * id backlefttyre_in. Most of them sit directly after the field that shares their base name.
     */
    public final ImageView backlefttyreIn;
    public final ImageView backlightleft;
    public final ImageView backlightright;
    public final ImageView backrighttyre;
    public final ImageView backrighttyreIn;
    public final ImageView bonet;
    public final ImageView bonetIn;
    public final TextView bookingIDTV;
    public final TextView bookingid;
    public final ImageView boot;
    public final ImageView bootIn;
    public final MaterialButton btnupdate;
    public final LinearLayout carIn;
    public final LinearLayout carOut;
    public final LinearLayout cashCollectView;
    public final LinearLayout cashCollectViewIn;
    public final ImageView checklist;
    public final ImageView checkoutimg;
    public final LinearLayout colorselectionlay;
    public final TextView datetv;
    public final TextView datetvIn;
    public final ImageButton direction;
    /**
     * etremarkin is the only field typed as FormEditText from the com.andreabaccega widget
     * package. bind casts the found view to this type, so the layout must use that class or a
     * subclass at this id.
     */
    public final FormEditText etremarkin;
    public final TextView etremarkout;
    public final ImageView fendorleft;
    public final ImageView fendorright;
    public final LinearLayout five;
    public final LinearLayout fiveIn;
    public final LinearLayout four;
    public final LinearLayout fourIn;
    public final ImageView frontbumper;
    public final ImageView frontheadlightcircleleft;
    public final ImageView frontheadlightcircleright;
    public final ImageView frontlefttyre;
    public final ImageView frontlefttyreIn;
    public final ImageView frontrighttyre;
    public final ImageView frontrighttyreIn;
    public final TextView fuelLevelET;
    public final TextView fuelLevelETIn;
    public final LinearLayoutCompat fuelLevelView;
    public final LinearLayoutCompat fuelLevelViewIn;
    public final ConstraintLayout headerView;
    public final ImageView headlightleftIn;
    public final ImageView headlightrightIn;
    /**
     * Typed as ConstraintLayout's ImageFilterView rather than a plain ImageView, so code using the
     * binding can call that class's own methods without a cast.
     */
    public final ImageFilterView image;
    /**
     * The id in_wingfrontleft carries its marker as a prefix, so this field is named
     * inWingfrontleft. It sorts among the i names instead of beside wingfrontleft, unlike the
     * suffixed In fields.
     */
    public final ImageView inWingfrontleft;
    public final LinearLayout kilometer;
    public final LinearLayout kilometerIn;
    public final TextView kilomtertv;
    /**
     * The layout id kilomtertvin has no underscore, so the field keeps the lowercase in rather
     * than becoming kilomtertvIn like the suffixed fields.
     */
    public final TextView kilomtertvin;
    public final ImageView leftdoorback;
    public final ImageView leftdoorbackIn;
    public final ImageView leftdoorfront;
    public final ImageView leftdoorfrontIn;
    public final TextView make;
    public final TextView name;
    public final ImageView navMenu;
    public final LinearLayout one;
    public final LinearLayout oneIn;
    public final TextView radioFemale;
    public final TextView radioMale;
    public final TextView registrationnumber;
    public final LinearLayoutCompat remarkin;
    public final ImageView rightdoorback;
    public final ImageView rightdoorbackIn;
    public final ImageView rightdoorfront;
    public final ImageView rightdoorfrontIn;
    public final ImageView roofront;
    public final ImageView roofrontIn;
    /**
     * rvitems and rvlist are only found here, not set up. This class attaches no adapter and no
     * layout manager, so the code using the binding must supply both before either list can show
     * rows.
     */
    public final RecyclerView rvitems;
    public final RecyclerView rvlist;
    public final TextView serialnumber;
    public final LinearLayoutCompat signature;
    public final ImageView signatureout;
    public final LinearLayout six;
    public final LinearLayout sixIn;
    public final ImageView spare;
    public final ImageView spareIn;
    public final LinearLayoutCompat test;
    public final TextView textView;
    public final LinearLayout three;
    public final LinearLayout threeIn;
    public final LinearLayout two;
    public final LinearLayout twoIn;
    public final ImageView window;
    public final ImageView windowIn;
    public final ImageView windscreen;
    public final ImageView windscreenIn;
    public final ImageView wingfrontleft;
    public final ImageView wingfrontright;
    public final ImageView wingfrontrightIn;
    public final ImageView wingleftback;
    public final ImageView wingleftbackIn;
    public final ImageView wingrightback;
    public final ImageView wingrightbackIn;
    /**
     * Kept private and exposed through getRoot. It is the same view passed to bind, narrowed to
     * LinearLayout, so the layout's top element must be a LinearLayout for bind to succeed.
     */
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor does no checks of its own and only stores the references in the order
     * given.
     */
    private PrivousCarConditionFragmentBinding(LinearLayout rootView, TextView agreemantno, ImageView backbumper, ImageView backlefttyre, ImageView backlefttyreIn, ImageView backlightleft, ImageView backlightright, ImageView backrighttyre, ImageView backrighttyreIn, ImageView bonet, ImageView bonetIn, TextView bookingIDTV, TextView bookingid, ImageView boot, ImageView bootIn, MaterialButton btnupdate, LinearLayout carIn, LinearLayout carOut, LinearLayout cashCollectView, LinearLayout cashCollectViewIn, ImageView checklist, ImageView checkoutimg, LinearLayout colorselectionlay, TextView datetv, TextView datetvIn, ImageButton direction, FormEditText etremarkin, TextView etremarkout, ImageView fendorleft, ImageView fendorright, LinearLayout five, LinearLayout fiveIn, LinearLayout four, LinearLayout fourIn, ImageView frontbumper, ImageView frontheadlightcircleleft, ImageView frontheadlightcircleright, ImageView frontlefttyre, ImageView frontlefttyreIn, ImageView frontrighttyre, ImageView frontrighttyreIn, TextView fuelLevelET, TextView fuelLevelETIn, LinearLayoutCompat fuelLevelView, LinearLayoutCompat fuelLevelViewIn, ConstraintLayout headerView, ImageView headlightleftIn, ImageView headlightrightIn, ImageFilterView image, ImageView inWingfrontleft, LinearLayout kilometer, LinearLayout kilometerIn, TextView kilomtertv, TextView kilomtertvin, ImageView leftdoorback, ImageView leftdoorbackIn, ImageView leftdoorfront, ImageView leftdoorfrontIn, TextView make, TextView name, ImageView navMenu, LinearLayout one, LinearLayout oneIn, TextView radioFemale, TextView radioMale, TextView registrationnumber, LinearLayoutCompat remarkin, ImageView rightdoorback, ImageView rightdoorbackIn, ImageView rightdoorfront, ImageView rightdoorfrontIn, ImageView roofront, ImageView roofrontIn, RecyclerView rvitems, RecyclerView rvlist, TextView serialnumber, LinearLayoutCompat signature, ImageView signatureout, LinearLayout six, LinearLayout sixIn, ImageView spare, ImageView spareIn, LinearLayoutCompat test, TextView textView, LinearLayout three, LinearLayout threeIn, LinearLayout two, LinearLayout twoIn, ImageView window, ImageView windowIn, ImageView windscreen, ImageView windscreenIn, ImageView wingfrontleft, ImageView wingfrontright, ImageView wingfrontrightIn, ImageView wingleftback, ImageView wingleftbackIn, ImageView wingrightback, ImageView wingrightbackIn) {
        this.rootView = rootView;
        this.agreemantno = agreemantno;
        this.backbumper = backbumper;
        this.backlefttyre = backlefttyre;
        this.backlefttyreIn = backlefttyreIn;
        this.backlightleft = backlightleft;
        this.backlightright = backlightright;
        this.backrighttyre = backrighttyre;
        this.backrighttyreIn = backrighttyreIn;
        this.bonet = bonet;
        this.bonetIn = bonetIn;
        this.bookingIDTV = bookingIDTV;
        this.bookingid = bookingid;
        this.boot = boot;
        this.bootIn = bootIn;
        this.btnupdate = btnupdate;
        this.carIn = carIn;
        this.carOut = carOut;
        this.cashCollectView = cashCollectView;
        this.cashCollectViewIn = cashCollectViewIn;
        this.checklist = checklist;
        this.checkoutimg = checkoutimg;
        this.colorselectionlay = colorselectionlay;
        this.datetv = datetv;
        this.datetvIn = datetvIn;
        this.direction = direction;
        this.etremarkin = etremarkin;
        this.etremarkout = etremarkout;
        this.fendorleft = fendorleft;
        this.fendorright = fendorright;
        this.five = five;
        this.fiveIn = fiveIn;
        this.four = four;
        this.fourIn = fourIn;
        this.frontbumper = frontbumper;
        this.frontheadlightcircleleft = frontheadlightcircleleft;
        this.frontheadlightcircleright = frontheadlightcircleright;
        this.frontlefttyre = frontlefttyre;
        this.frontlefttyreIn = frontlefttyreIn;
        this.frontrighttyre = frontrighttyre;
        this.frontrighttyreIn = frontrighttyreIn;
        this.fuelLevelET = fuelLevelET;
        this.fuelLevelETIn = fuelLevelETIn;
        this.fuelLevelView = fuelLevelView;
        this.fuelLevelViewIn = fuelLevelViewIn;
        this.headerView = headerView;
        this.headlightleftIn = headlightleftIn;
        this.headlightrightIn = headlightrightIn;
        this.image = image;
        this.inWingfrontleft = inWingfrontleft;
        this.kilometer = kilometer;
        this.kilometerIn = kilometerIn;
        this.kilomtertv = kilomtertv;
        this.kilomtertvin = kilomtertvin;
        this.leftdoorback = leftdoorback;
        this.leftdoorbackIn = leftdoorbackIn;
        this.leftdoorfront = leftdoorfront;
        this.leftdoorfrontIn = leftdoorfrontIn;
        this.make = make;
        this.name = name;
        this.navMenu = navMenu;
        this.one = one;
        this.oneIn = oneIn;
        this.radioFemale = radioFemale;
        this.radioMale = radioMale;
        this.registrationnumber = registrationnumber;
        this.remarkin = remarkin;
        this.rightdoorback = rightdoorback;
        this.rightdoorbackIn = rightdoorbackIn;
        this.rightdoorfront = rightdoorfront;
        this.rightdoorfrontIn = rightdoorfrontIn;
        this.roofront = roofront;
        this.roofrontIn = roofrontIn;
        this.rvitems = rvitems;
        this.rvlist = rvlist;
        this.serialnumber = serialnumber;
        this.signature = signature;
        this.signatureout = signatureout;
        this.six = six;
        this.sixIn = sixIn;
        this.spare = spare;
        this.spareIn = spareIn;
        this.test = test;
        this.textView = textView;
        this.three = three;
        this.threeIn = threeIn;
        this.two = two;
        this.twoIn = twoIn;
        this.window = window;
        this.windowIn = windowIn;
        this.windscreen = windscreen;
        this.windscreenIn = windscreenIn;
        this.wingfrontleft = wingfrontleft;
        this.wingfrontright = wingfrontright;
        this.wingfrontrightIn = wingfrontrightIn;
        this.wingleftback = wingleftback;
        this.wingleftbackIn = wingleftbackIn;
        this.wingrightback = wingrightback;
        this.wingrightbackIn = wingrightbackIn;
    }

    /**
     * Returns the top LinearLayout of the bound hierarchy, which is what a fragment or activity
     * hands back as its content. The return type narrows ViewBinding's View, so callers get
     * LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has nothing to build the root's layout
     * parameters against, so those declared on the root element are dropped. The caller is
     * responsible for placing getRoot() in a container.
     */
    @NonNull
    public static PrivousCarConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent together with attachToParent false, so the three-argument version
        // never reaches parent.addView on this path.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call. When parent is given, the root gets layout
     * parameters suited to that parent even if it is not attached.
     */
    @NonNull
    public static PrivousCarConditionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout root rather than
        // parent, which is the view bind needs. The parent still supplies layout parameters for
        // that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.privous_car_condition_fragment, parent, false);
        // When attachToParent is true, parent must not be null, or parent.addView throws
        // NullPointerException before any binding happens. The view is added before binding, and
        // bind does not depend on whether the root has a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only beneath root, so the result is the same whether or not root was
        // attached above.
        return bind(root);
    }

    /**
     * Takes the root of an already inflated privous_car_condition_fragment layout, for example one
     * inflated by the framework, and requires every id below to be present with a matching widget
     * class. Example: in a layout missing only backbumper, agreemantno is found, id becomes
     * R.id.backbumper, the lookup returns null, control leaves the block and the exception names
     * backbumper. Later ids are not examined, so a layout missing several views reports only the
     * first one in this order.
     */
    @NonNull
    public static PrivousCarConditionFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the first missing view can be reported below.
        int id;
        // The labeled block lets any failed lookup leave with a single break, skipping the
        // constructor call at its end. The only way out of the block apart from that return is
        // such a break, so the code after it always runs with id set to a missing view.
        missingId: {
            id = R.id.agreemantno;
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // returns null if none matches. Its generic result is cast to the declared local type
            // at this assignment, so a view of an unrelated class at this id throws
            // ClassCastException here rather than reaching the null check.
            TextView agreemantno = ViewBindings.findChildViewById(rootView, id);
            if (agreemantno == null) {
                // At this point id still holds R.id.agreemantno, which the code after the block
                // turns into a resource name for the message.
                break missingId;
            }

            id = R.id.backbumper;
            ImageView backbumper = ViewBindings.findChildViewById(rootView, id);
            if (backbumper == null) {
                break missingId;
            }

            id = R.id.backlefttyre;
            ImageView backlefttyre = ViewBindings.findChildViewById(rootView, id);
            if (backlefttyre == null) {
                break missingId;
            }

            // The first _in lookup. Layout ids with this suffix map to locals and fields ending in
            // In, and each is a separate required view, independent of its partner without the
            // suffix.
            id = R.id.backlefttyre_in;
            ImageView backlefttyreIn = ViewBindings.findChildViewById(rootView, id);
            if (backlefttyreIn == null) {
                break missingId;
            }

            id = R.id.backlightleft;
            ImageView backlightleft = ViewBindings.findChildViewById(rootView, id);
            if (backlightleft == null) {
                break missingId;
            }

            id = R.id.backlightright;
            ImageView backlightright = ViewBindings.findChildViewById(rootView, id);
            if (backlightright == null) {
                break missingId;
            }

            id = R.id.backrighttyre;
            ImageView backrighttyre = ViewBindings.findChildViewById(rootView, id);
            if (backrighttyre == null) {
                break missingId;
            }

            id = R.id.backrighttyre_in;
            ImageView backrighttyreIn = ViewBindings.findChildViewById(rootView, id);
            if (backrighttyreIn == null) {
                break missingId;
            }

            id = R.id.bonet;
            ImageView bonet = ViewBindings.findChildViewById(rootView, id);
            if (bonet == null) {
                break missingId;
            }

            id = R.id.bonet_in;
            ImageView bonetIn = ViewBindings.findChildViewById(rootView, id);
            if (bonetIn == null) {
                break missingId;
            }

            // This id comes from R.id, while most others come from R.id. Both must resolve to
            // the id used in the layout, or this lookup returns null and binding fails.
            id = R.id.bookingIDTV;
            TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingIDTV == null) {
                break missingId;
            }

            id = R.id.bookingid;
            TextView bookingid = ViewBindings.findChildViewById(rootView, id);
            if (bookingid == null) {
                break missingId;
            }

            id = R.id.boot;
            ImageView boot = ViewBindings.findChildViewById(rootView, id);
            if (boot == null) {
                break missingId;
            }

            id = R.id.boot_in;
            ImageView bootIn = ViewBindings.findChildViewById(rootView, id);
            if (bootIn == null) {
                break missingId;
            }

            id = R.id.btnupdate;
            // The view at btnupdate must be a MaterialButton or a subclass. A plain button there
            // would fail the cast on this assignment instead of being reported as missing.
            MaterialButton btnupdate = ViewBindings.findChildViewById(rootView, id);
            if (btnupdate == null) {
                break missingId;
            }

            id = R.id.car_in;
            LinearLayout carIn = ViewBindings.findChildViewById(rootView, id);
            if (carIn == null) {
                break missingId;
            }

            id = R.id.car_out;
            LinearLayout carOut = ViewBindings.findChildViewById(rootView, id);
            if (carOut == null) {
                break missingId;
            }

            id = R.id.cashCollectView;
            LinearLayout cashCollectView = ViewBindings.findChildViewById(rootView, id);
            if (cashCollectView == null) {
                break missingId;
            }

            id = R.id.cashCollectView_in;
            LinearLayout cashCollectViewIn = ViewBindings.findChildViewById(rootView, id);
            if (cashCollectViewIn == null) {
                break missingId;
            }

            id = R.id.checklist;
            ImageView checklist = ViewBindings.findChildViewById(rootView, id);
            if (checklist == null) {
                break missingId;
            }

            id = R.id.checkoutimg;
            ImageView checkoutimg = ViewBindings.findChildViewById(rootView, id);
            if (checkoutimg == null) {
                break missingId;
            }

            id = R.id.colorselectionlay;
            LinearLayout colorselectionlay = ViewBindings.findChildViewById(rootView, id);
            if (colorselectionlay == null) {
                break missingId;
            }

            id = R.id.datetv;
            TextView datetv = ViewBindings.findChildViewById(rootView, id);
            if (datetv == null) {
                break missingId;
            }

            id = R.id.datetv_in;
            TextView datetvIn = ViewBindings.findChildViewById(rootView, id);
            if (datetvIn == null) {
                break missingId;
            }

            id = R.id.direction;
            ImageButton direction = ViewBindings.findChildViewById(rootView, id);
            if (direction == null) {
                break missingId;
            }

            id = R.id.etremarkin;
            // As with btnupdate, the etremarkin id must belong to a FormEditText, because the cast
            // happens before the null check below.
            FormEditText etremarkin = ViewBindings.findChildViewById(rootView, id);
            if (etremarkin == null) {
                break missingId;
            }

            id = R.id.etremarkout;
            TextView etremarkout = ViewBindings.findChildViewById(rootView, id);
            if (etremarkout == null) {
                break missingId;
            }

            id = R.id.fendorleft;
            ImageView fendorleft = ViewBindings.findChildViewById(rootView, id);
            if (fendorleft == null) {
                break missingId;
            }

            id = R.id.fendorright;
            ImageView fendorright = ViewBindings.findChildViewById(rootView, id);
            if (fendorright == null) {
                break missingId;
            }

            id = R.id.five;
            LinearLayout five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.five_in;
            LinearLayout fiveIn = ViewBindings.findChildViewById(rootView, id);
            if (fiveIn == null) {
                break missingId;
            }

            id = R.id.four;
            LinearLayout four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.four_in;
            LinearLayout fourIn = ViewBindings.findChildViewById(rootView, id);
            if (fourIn == null) {
                break missingId;
            }

            id = R.id.frontbumper;
            ImageView frontbumper = ViewBindings.findChildViewById(rootView, id);
            if (frontbumper == null) {
                break missingId;
            }

            id = R.id.frontheadlightcircleleft;
            ImageView frontheadlightcircleleft = ViewBindings.findChildViewById(rootView, id);
            if (frontheadlightcircleleft == null) {
                break missingId;
            }

            id = R.id.frontheadlightcircleright;
            ImageView frontheadlightcircleright = ViewBindings.findChildViewById(rootView, id);
            if (frontheadlightcircleright == null) {
                break missingId;
            }

            id = R.id.frontlefttyre;
            ImageView frontlefttyre = ViewBindings.findChildViewById(rootView, id);
            if (frontlefttyre == null) {
                break missingId;
            }

            id = R.id.frontlefttyre_in;
            ImageView frontlefttyreIn = ViewBindings.findChildViewById(rootView, id);
            if (frontlefttyreIn == null) {
                break missingId;
            }

            id = R.id.frontrighttyre;
            ImageView frontrighttyre = ViewBindings.findChildViewById(rootView, id);
            if (frontrighttyre == null) {
                break missingId;
            }

            id = R.id.frontrighttyre_in;
            ImageView frontrighttyreIn = ViewBindings.findChildViewById(rootView, id);
            if (frontrighttyreIn == null) {
                break missingId;
            }

            // Like bookingIDTV, this reads from R.id, not R.id.
            id = R.id.fuelLevelET;
            TextView fuelLevelET = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelET == null) {
                break missingId;
            }

            // fuelLevelET_in mixes camel case with the _in suffix. The binding name drops the
            // underscore and capitalizes the next letter, giving fuelLevelETIn.
            id = R.id.fuelLevelET_in;
            TextView fuelLevelETIn = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelETIn == null) {
                break missingId;
            }

            id = R.id.fuelLevelView;
            LinearLayoutCompat fuelLevelView = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelView == null) {
                break missingId;
            }

            id = R.id.fuelLevelView_in;
            LinearLayoutCompat fuelLevelViewIn = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelViewIn == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // headlightleft_in and headlightright_in have no unsuffixed partner among these
            // lookups. The matching plain-side views go by the frontheadlightcircle names instead,
            // so searching for headlightleft alone finds only the In field.
            id = R.id.headlightleft_in;
            ImageView headlightleftIn = ViewBindings.findChildViewById(rootView, id);
            if (headlightleftIn == null) {
                break missingId;
            }

            id = R.id.headlightright_in;
            ImageView headlightrightIn = ViewBindings.findChildViewById(rootView, id);
            if (headlightrightIn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Looked up by in_wingfrontleft, with the marker in front, so a search for
            // wingfrontleft_in in the layout finds nothing for this field.
            id = R.id.in_wingfrontleft;
            ImageView inWingfrontleft = ViewBindings.findChildViewById(rootView, id);
            if (inWingfrontleft == null) {
                break missingId;
            }

            id = R.id.kilometer;
            LinearLayout kilometer = ViewBindings.findChildViewById(rootView, id);
            if (kilometer == null) {
                break missingId;
            }

            id = R.id.kilometer_in;
            LinearLayout kilometerIn = ViewBindings.findChildViewById(rootView, id);
            if (kilometerIn == null) {
                break missingId;
            }

            id = R.id.kilomtertv;
            TextView kilomtertv = ViewBindings.findChildViewById(rootView, id);
            if (kilomtertv == null) {
                break missingId;
            }

            id = R.id.kilomtertvin;
            TextView kilomtertvin = ViewBindings.findChildViewById(rootView, id);
            if (kilomtertvin == null) {
                break missingId;
            }

            id = R.id.leftdoorback;
            ImageView leftdoorback = ViewBindings.findChildViewById(rootView, id);
            if (leftdoorback == null) {
                break missingId;
            }

            id = R.id.leftdoorback_in;
            ImageView leftdoorbackIn = ViewBindings.findChildViewById(rootView, id);
            if (leftdoorbackIn == null) {
                break missingId;
            }

            id = R.id.leftdoorfront;
            ImageView leftdoorfront = ViewBindings.findChildViewById(rootView, id);
            if (leftdoorfront == null) {
                break missingId;
            }

            id = R.id.leftdoorfront_in;
            ImageView leftdoorfrontIn = ViewBindings.findChildViewById(rootView, id);
            if (leftdoorfrontIn == null) {
                break missingId;
            }

            id = R.id.make;
            TextView make = ViewBindings.findChildViewById(rootView, id);
            if (make == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            id = R.id.one_in;
            LinearLayout oneIn = ViewBindings.findChildViewById(rootView, id);
            if (oneIn == null) {
                break missingId;
            }

            id = R.id.radioFemale;
            TextView radioFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioFemale == null) {
                break missingId;
            }

            id = R.id.radioMale;
            TextView radioMale = ViewBindings.findChildViewById(rootView, id);
            if (radioMale == null) {
                break missingId;
            }

            id = R.id.registrationnumber;
            TextView registrationnumber = ViewBindings.findChildViewById(rootView, id);
            if (registrationnumber == null) {
                break missingId;
            }

            id = R.id.remarkin;
            LinearLayoutCompat remarkin = ViewBindings.findChildViewById(rootView, id);
            if (remarkin == null) {
                break missingId;
            }

            id = R.id.rightdoorback;
            ImageView rightdoorback = ViewBindings.findChildViewById(rootView, id);
            if (rightdoorback == null) {
                break missingId;
            }

            id = R.id.rightdoorback_in;
            ImageView rightdoorbackIn = ViewBindings.findChildViewById(rootView, id);
            if (rightdoorbackIn == null) {
                break missingId;
            }

            id = R.id.rightdoorfront;
            ImageView rightdoorfront = ViewBindings.findChildViewById(rootView, id);
            if (rightdoorfront == null) {
                break missingId;
            }

            id = R.id.rightdoorfront_in;
            ImageView rightdoorfrontIn = ViewBindings.findChildViewById(rootView, id);
            if (rightdoorfrontIn == null) {
                break missingId;
            }

            id = R.id.roofront;
            ImageView roofront = ViewBindings.findChildViewById(rootView, id);
            if (roofront == null) {
                break missingId;
            }

            id = R.id.roofront_in;
            ImageView roofrontIn = ViewBindings.findChildViewById(rootView, id);
            if (roofrontIn == null) {
                break missingId;
            }

            id = R.id.rvitems;
            // rvitems and rvlist must both be RecyclerView instances in the layout. They are
            // required here even though nothing in this class fills them.
            RecyclerView rvitems = ViewBindings.findChildViewById(rootView, id);
            if (rvitems == null) {
                break missingId;
            }

            id = R.id.rvlist;
            RecyclerView rvlist = ViewBindings.findChildViewById(rootView, id);
            if (rvlist == null) {
                break missingId;
            }

            id = R.id.serialnumber;
            TextView serialnumber = ViewBindings.findChildViewById(rootView, id);
            if (serialnumber == null) {
                break missingId;
            }

            id = R.id.signature;
            LinearLayoutCompat signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.signatureout;
            ImageView signatureout = ViewBindings.findChildViewById(rootView, id);
            if (signatureout == null) {
                break missingId;
            }

            id = R.id.six;
            LinearLayout six = ViewBindings.findChildViewById(rootView, id);
            if (six == null) {
                break missingId;
            }

            id = R.id.six_in;
            LinearLayout sixIn = ViewBindings.findChildViewById(rootView, id);
            if (sixIn == null) {
                break missingId;
            }

            id = R.id.spare;
            ImageView spare = ViewBindings.findChildViewById(rootView, id);
            if (spare == null) {
                break missingId;
            }

            id = R.id.spare_in;
            ImageView spareIn = ViewBindings.findChildViewById(rootView, id);
            if (spareIn == null) {
                break missingId;
            }

            id = R.id.test;
            LinearLayoutCompat test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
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

            id = R.id.three_in;
            LinearLayout threeIn = ViewBindings.findChildViewById(rootView, id);
            if (threeIn == null) {
                break missingId;
            }

            id = R.id.two;
            LinearLayout two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            id = R.id.two_in;
            LinearLayout twoIn = ViewBindings.findChildViewById(rootView, id);
            if (twoIn == null) {
                break missingId;
            }

            id = R.id.window;
            ImageView window = ViewBindings.findChildViewById(rootView, id);
            if (window == null) {
                break missingId;
            }

            id = R.id.window_in;
            ImageView windowIn = ViewBindings.findChildViewById(rootView, id);
            if (windowIn == null) {
                break missingId;
            }

            id = R.id.windscreen;
            ImageView windscreen = ViewBindings.findChildViewById(rootView, id);
            if (windscreen == null) {
                break missingId;
            }

            id = R.id.windscreen_in;
            ImageView windscreenIn = ViewBindings.findChildViewById(rootView, id);
            if (windscreenIn == null) {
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

            id = R.id.wingfrontright_in;
            ImageView wingfrontrightIn = ViewBindings.findChildViewById(rootView, id);
            if (wingfrontrightIn == null) {
                break missingId;
            }

            id = R.id.wingleftback;
            ImageView wingleftback = ViewBindings.findChildViewById(rootView, id);
            if (wingleftback == null) {
                break missingId;
            }

            id = R.id.wingleftback_in;
            ImageView wingleftbackIn = ViewBindings.findChildViewById(rootView, id);
            if (wingleftbackIn == null) {
                break missingId;
            }

            id = R.id.wingrightback;
            ImageView wingrightback = ViewBindings.findChildViewById(rootView, id);
            if (wingrightback == null) {
                break missingId;
            }

            // wingrightback_in is the last id checked. Getting past it means every lookup above
            // found its view, so the return below always receives non-null arguments.
            id = R.id.wingrightback_in;
            ImageView wingrightbackIn = ViewBindings.findChildViewById(rootView, id);
            if (wingrightbackIn == null) {
                break missingId;
            }

            // The cast to LinearLayout is the first check of rootView's own class, so a root of
            // another class throws ClassCastException here even though every child was found. The
            // arguments must stay in the constructor's parameter order.
            return new PrivousCarConditionFragmentBinding((LinearLayout) rootView, agreemantno,
                    backbumper, backlefttyre, backlefttyreIn, backlightleft, backlightright,
                    backrighttyre, backrighttyreIn, bonet, bonetIn, bookingIDTV, bookingid, boot,
                    bootIn, btnupdate, carIn, carOut, cashCollectView, cashCollectViewIn, checklist,
                    checkoutimg, colorselectionlay, datetv, datetvIn, direction, etremarkin,
                    etremarkout, fendorleft, fendorright, five, fiveIn, four, fourIn, frontbumper,
                    frontheadlightcircleleft, frontheadlightcircleright, frontlefttyre,
                    frontlefttyreIn, frontrighttyre, frontrighttyreIn, fuelLevelET, fuelLevelETIn,
                    fuelLevelView, fuelLevelViewIn, headerView, headlightleftIn, headlightrightIn,
                    image, inWingfrontleft, kilometer, kilometerIn, kilomtertv, kilomtertvin,
                    leftdoorback, leftdoorbackIn, leftdoorfront, leftdoorfrontIn, make, name,
                    navMenu, one, oneIn, radioFemale, radioMale, registrationnumber, remarkin,
                    rightdoorback, rightdoorbackIn, rightdoorfront, rightdoorfrontIn, roofront,
                    roofrontIn, rvitems, rvlist, serialnumber, signature, signatureout, six,
                    sixIn, spare, spareIn, test, textView, three, threeIn, two, twoIn, window,
                    windowIn, windscreen, windscreenIn, wingfrontleft, wingfrontright,
                    wingfrontrightIn, wingleftback, wingleftbackIn, wingrightback, wingrightbackIn);
        }
        // Reached only through a break, so id is the id whose lookup returned null.
        // getResourceName gives the full package:type/entry form, so a missing backbumper yields a
        // name ending in id/backbumper. It throws Resources.NotFoundException if these resources
        // do not know the id, and that exception would then replace the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and inflate never need a null
        // check, but a layout that lacks a required view fails at once. The message carries the
        // resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
