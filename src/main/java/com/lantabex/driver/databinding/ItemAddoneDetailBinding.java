/*
 * Binds the item_addone_detail layout, a ConstraintLayout holding three TextViews, to a small
 * immutable holder. inflate builds the tree and passes it to bind, which finds each TextView by ID
 * and fails with a NullPointerException naming the first one it cannot find.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

public final class ItemAddoneDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView days;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind with all three views already checked to be
     * non-null.
     */
    private ItemAddoneDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
            @NonNull TextView days, @NonNull TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.days = days;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached, for callers that add it to a container later or use it on
        // its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddoneDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent, if given, only shapes the root's layout params, and attaching is handled by
        // the check below.
        View root = inflater.inflate(R.layout.item_addone_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddoneDetailBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // Lookups run in the order amount, days, title, so if days and title are both missing,
        // only days is named in the error.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.days;
            TextView days = ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException when bind is handed a view of
            // another type.
            return new ItemAddoneDetailBinding((ConstraintLayout) rootView, amount, days, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
