/*
 * Binds the fragment_vehicledashboard layout, whose root is a ConstraintLayout, to eight typed
 * child references that include a ViewPager and a TabLayout. Callers either go through an inflate
 * overload, which builds the tree and passes it to bind, or call bind directly on a view that is
 * already inflated. bind resolves every child by ID in declaration order and builds the holder
 * only once all eight are present; otherwise it throws, naming the first missing ID. The returned
 * object keeps the views as final fields and adds no behaviour beyond getRoot.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantabex.driver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are immutable holders, and two bindings made over the same root point to the same view
 * objects, so changes made through one are seen through the other.
 */
public final class FragmentVehicledashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bookingIDTV;

    @NonNull
    public final ImageView chatIV;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final ImageView nav;

    @NonNull
    public final ImageView navMenu;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentVehicledashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bookingIDTV, @NonNull ImageView chatIV,
            @NonNull ConstraintLayout headerView, @NonNull LinearLayoutCompat linear,
            @NonNull ImageView nav, @NonNull ImageView navMenu, @NonNull ViewPager pager,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.bookingIDTV = bookingIDTV;
        this.chatIV = chatIV;
        this.headerView = headerView;
        this.linear = linear;
        this.nav = nav;
        this.navMenu = navMenu;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVehicledashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the caller must attach getRoot() itself if
        // the view is to appear in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehicledashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, so bind receives the layout's own root
        // rather than the parent, which the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_vehicledashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVehicledashboardBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // The lookup order here decides which ID gets reported; for example, a layout lacking only
        // tabLayout still performs the seven earlier lookups before it fails.
        missingId: {
            id = R.id.bookingIDTV;
            TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingIDTV == null) {
                break missingId;
            }

            id = R.id.chatIV;
            ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
            if (chatIV == null) {
                break missingId;
            }

            id = R.id.headerView;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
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

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout, and this happens only after all child lookups have passed.
            return new FragmentVehicledashboardBinding((ConstraintLayout) rootView, bookingIDTV,
                    chatIV, headerView, linear, nav, navMenu, pager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that catch that type also
        // catch a layout mismatch here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
