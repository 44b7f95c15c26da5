/*
 * Binds the item_booking_status layout, a ConstraintLayout holding a circle ImageView, two plain
 * Views and a title TextView, to an immutable holder. inflate builds the tree and calls bind,
 * which looks up the children by ID and uses the root itself for parentLayout0. The constructor
 * therefore receives the root twice, and getRoot and parentLayout0 return the same object. Any
 * missing child stops binding with a NullPointerException that names it.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemBookingStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView circle;

    /**
     * Typed as a plain View, so callers get only View methods such as visibility without a cast.
     */
    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    /**
     * Not looked up: bind assigns the root itself here, so this field and getRoot() are always the
     * same object.
     */
    @NonNull
    public final ConstraintLayout parentLayout0;

    @NonNull
    public final TextView title;

    /**
     * rootView and parentLayout0 are separate parameters, but bind passes the same
     * ConstraintLayout to both.
     */
    private ItemBookingStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
            @NonNull View line0, @NonNull View line1, @NonNull ConstraintLayout parentLayout0,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.circle = circle;
        this.line0 = line0;
        this.line1 = line1;
        this.parentLayout0 = parentLayout0;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only informs the layout params, and the flag below decides attachment.
        View root = inflater.inflate(R.layout.item_booking_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookingStatusBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // Order is circle, line_0, line_1, then title. The root cast sits between line_1 and
        // title, so a wrong root type fails with ClassCastException only after the first three
        // children were found.
        missingId: {
            id = R.id.circle;
            ImageView circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            // The IDs line_0 and line_1 map to the variables line0 and line1.
            id = R.id.line_0;
            View line0 = ViewBindings.findChildViewById(rootView, id);
            if (line0 == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            ConstraintLayout parentLayout0 = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached with all three looked-up children non-null, and parentLayout0 fills both
            // root positions.
            return new ItemBookingStatusBinding(parentLayout0, circle, line0, line1, parentLayout0,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
