/*
 * Binds the item_booking layout, whose root is a CardView, to thirteen typed references covering
 * distance, location and number-plate rows. Callers either inflate through one of the inflate
 * overloads or pass an existing view to bind. bind first casts the root, then resolves twelve
 * children by ID in a fixed order, and constructs the holder only after all of them are found. The
 * root appears twice in the result: as the private rootView returned by getRoot and as the public
 * cardview field. A missing child aborts with a NullPointerException naming the first absent ID.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

/**
 * Holds one row's views, and every field is final and set once by the private constructor.
 */
public final class ItemBookingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as the root, because bind passes the cast rootView both for this field and for
     * rootView, so cardview == getRoot() always holds.
     */
    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView dateSheet;

    @NonNull
    public final RelativeLayout distanceContainer;

    @NonNull
    public final TextView distanceTV;

    /**
     * Looked up with R.id.item_layout, so renaming that ID in the layout means changing the
     * lookup, not just this field.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView locationAddressTV;

    @NonNull
    public final RelativeLayout locationContainer;

    @NonNull
    public final ImageView locationSheet;

    @NonNull
    public final TextView locationTitleTV;

    @NonNull
    public final RelativeLayout numberPlateContainer;

    @NonNull
    public final ImageView numberPlateImg;

    @NonNull
    public final TextView numberPlateTV;

    @NonNull
    public final TextView replacement;

    /**
     * Takes the root twice, once as rootView and once as cardview, and bind supplies the same
     * CardView for both.
     */
    private ItemBookingBinding(@NonNull CardView rootView, @NonNull CardView cardview,
            @NonNull ImageView dateSheet, @NonNull RelativeLayout distanceContainer,
            @NonNull TextView distanceTV, @NonNull RelativeLayout itemLayout,
            @NonNull TextView locationAddressTV, @NonNull RelativeLayout locationContainer,
            @NonNull ImageView locationSheet, @NonNull TextView locationTitleTV,
            @NonNull RelativeLayout numberPlateContainer, @NonNull ImageView numberPlateImg,
            @NonNull TextView numberPlateTV, @NonNull TextView replacement) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.dateSheet = dateSheet;
        this.distanceContainer = distanceContainer;
        this.distanceTV = distanceTV;
        this.itemLayout = itemLayout;
        this.locationAddressTV = locationAddressTV;
        this.locationContainer = locationContainer;
        this.locationSheet = locationSheet;
        this.locationTitleTV = locationTitleTV;
        this.numberPlateContainer = numberPlateContainer;
        this.numberPlateImg = numberPlateImg;
        this.numberPlateTV = numberPlateTV;
        this.replacement = replacement;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent here lets the row's XML width and height become layout params of the
        // parent's type, while the false flag keeps the inflater from adding the row itself.
        View root = inflater.inflate(R.layout.item_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        CardView cardview = (CardView) rootView;
        // The root cast above runs before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is present, and the missing-ID report is never
        // reached.
        int id;
        // Twelve lookups follow in the order below, so with both locationSheet and replacement
        // absent, only locationSheet is named.
        missingId: {
            id = R.id.dateSheet;
            ImageView dateSheet = ViewBindings.findChildViewById(rootView, id);
            if (dateSheet == null) {
                break missingId;
            }

            id = R.id.distanceContainer;
            RelativeLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
            if (distanceContainer == null) {
                break missingId;
            }

            id = R.id.distanceTV;
            TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
            if (distanceTV == null) {
                break missingId;
            }

            // The layout's ID is item_layout while the variable is itemLayout, so search the XML
            // by the ID form.
            id = R.id.item_layout;
            RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.locationAddressTV;
            TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (locationAddressTV == null) {
                break missingId;
            }

            id = R.id.locationContainer;
            RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
            if (locationContainer == null) {
                break missingId;
            }

            id = R.id.locationSheet;
            ImageView locationSheet = ViewBindings.findChildViewById(rootView, id);
            if (locationSheet == null) {
                break missingId;
            }

            id = R.id.locationTitleTV;
            TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTV == null) {
                break missingId;
            }

            id = R.id.numberPlateContainer;
            RelativeLayout numberPlateContainer = ViewBindings.findChildViewById(rootView, id);
            if (numberPlateContainer == null) {
                break missingId;
            }

            id = R.id.numberPlateImg;
            ImageView numberPlateImg = ViewBindings.findChildViewById(rootView, id);
            if (numberPlateImg == null) {
                break missingId;
            }

            id = R.id.numberPlateTV;
            TextView numberPlateTV = ViewBindings.findChildViewById(rootView, id);
            if (numberPlateTV == null) {
                break missingId;
            }

            id = R.id.replacement;
            TextView replacement = ViewBindings.findChildViewById(rootView, id);
            if (replacement == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Several arguments share
            // a type (five TextViews, four RelativeLayouts, three ImageViews), so a swap would
            // still compile and bind the wrong view.
            return new ItemBookingBinding((CardView) rootView, cardview, dateSheet, distanceContainer,
                    distanceTV, itemLayout, locationAddressTV, locationContainer, locationSheet,
                    locationTitleTV, numberPlateContainer, numberPlateImg, numberPlateTV,
                    replacement);
        }
        // Only reached through a break, with id holding the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
