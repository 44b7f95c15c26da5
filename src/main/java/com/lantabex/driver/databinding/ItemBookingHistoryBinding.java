/*
 * Binds the item_booking_history layout, a CardView root with a ConstraintLayout and three
 * TextViews inside, to an immutable holder. inflate creates the tree from
 * R.layout.item_booking_history and hands it to bind. bind finds the four children by ID one after
 * another and constructs the holder when none is missing. If one is missing, it throws a
 * NullPointerException carrying that view's resource name. getRoot returns the root as a CardView.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemBookingHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView distanceTV;

    /**
     * Bound from the ID item_layout, unlike the other fields, whose names match their IDs.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView locationAddressTV;

    @NonNull
    public final TextView locationTitleTV;

    /**
     * Private, so only bind creates instances, after confirming that all four children exist.
     */
    private ItemBookingHistoryBinding(@NonNull CardView rootView, @NonNull TextView distanceTV,
            @NonNull ConstraintLayout itemLayout, @NonNull TextView locationAddressTV,
            @NonNull TextView locationTitleTV) {
        this.rootView = rootView;
        this.distanceTV = distanceTV;
        this.itemLayout = itemLayout;
        this.locationAddressTV = locationAddressTV;
        this.locationTitleTV = locationTitleTV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_booking_history, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, and addView then appends the
            // root to it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingHistoryBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // Lookups go distanceTV, item_layout, locationAddressTV, locationTitleTV, so a layout
        // missing the last two reports locationAddressTV.
        missingId: {
            id = R.id.distanceTV;
            TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
            if (distanceTV == null) {
                break missingId;
            }

            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.locationAddressTV;
            TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (locationAddressTV == null) {
                break missingId;
            }

            id = R.id.locationTitleTV;
            TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTV == null) {
                break missingId;
            }

            // The CardView cast is done last, so a wrong root type surfaces only once all four
            // children have been found.
            return new ItemBookingHistoryBinding((CardView) rootView, distanceTV, itemLayout,
                    locationAddressTV, locationTitleTV);
        }
        // id still holds the failing lookup's value, because each step assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
