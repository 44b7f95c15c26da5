/*
 * Binds the fragment_tips layout to typed references, so callers reach its nine child views
 * without repeated lookups. The inflate overloads build the view tree from R.layout.fragment_tips
 * and hand it to bind. bind looks up each child by ID in a fixed order and constructs the holder
 * only if all of them are found. A missing child ends binding with a NullPointerException naming
 * the first absent ID. getRoot returns the RelativeLayout that the whole tree hangs from, and each
 * call to bind produces a fresh holder over the given views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;

/**
 * Holds final references that are fixed at construction, and the private constructor means bind is
 * the only way to obtain one.
 */
public final class FragmentTipsBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot with its concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView alltipsRV;

    @NonNull
    public final ImageView chatIV;

    @NonNull
    public final CardView grandTotal;

    @NonNull
    public final CardView icon;

    @NonNull
    public final ImageView navMenu;

    @NonNull
    public final TextView noRecordFoundTV;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView totalTV;

    /**
     * Private so that every instance comes from bind, which has already checked that none of these
     * arguments is null.
     */
    private FragmentTipsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView alltipsRV,
            @NonNull ImageView chatIV, @NonNull CardView grandTotal, @NonNull CardView icon,
            @NonNull ImageView navMenu, @NonNull TextView noRecordFoundTV,
            @NonNull TextView textView12, @NonNull ConstraintLayout toolbar,
            @NonNull TextView totalTV) {
        this.rootView = rootView;
        this.alltipsRV = alltipsRV;
        this.chatIV = chatIV;
        this.grandTotal = grandTotal;
        this.icon = icon;
        this.navMenu = navMenu;
        this.noRecordFoundTV = noRecordFoundTV;
        this.textView12 = textView12;
        this.toolbar = toolbar;
        this.totalTV = totalTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is created without parent-supplied layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params suited to
        // that parent, while leaving the attach decision to the next step.
        View root = inflater.inflate(R.layout.fragment_tips, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // when it is false, a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTipsBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // Each lookup records its ID before searching, so if chatIV and navMenu were both absent
        // the break happens at chatIV and only that name is reported.
        missingId: {
            id = R.id.alltipsRV;
            RecyclerView alltipsRV = ViewBindings.findChildViewById(rootView, id);
            if (alltipsRV == null) {
                break missingId;
            }

            id = R.id.chatIV;
            ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
            if (chatIV == null) {
                break missingId;
            }

            id = R.id.grandTotal;
            CardView grandTotal = ViewBindings.findChildViewById(rootView, id);
            if (grandTotal == null) {
                break missingId;
            }

            id = R.id.icon;
            CardView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.navMenu;
            ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
            if (navMenu == null) {
                break missingId;
            }

            id = R.id.noRecordFoundTV;
            TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
            if (noRecordFoundTV == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalTV;
            TextView totalTV = ViewBindings.findChildViewById(rootView, id);
            if (totalTV == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new FragmentTipsBinding((RelativeLayout) rootView, alltipsRV, chatIV,
                    grandTotal, icon, navMenu, noRecordFoundTV, textView12, toolbar, totalTV);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
