/*
 * Binds the item_attachments layout to its root RelativeLayout and three children: a
 * MaterialCardView and two AppCompatImageViews. The inflate overloads create the tree and then
 * call bind. bind looks the three children up by ID in a fixed order and returns a holder only
 * when all are present. The holder stores the views in final fields and exposes the root through
 * getRoot.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantabex.driver.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAttachmentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialCardView imgAttachment;

    @NonNull
    public final AppCompatImageView imgDismiss;

    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * Fields are assigned once here and never change afterwards.
     */
    private ItemAttachmentsBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialCardView imgAttachment, @NonNull AppCompatImageView imgDismiss,
            @NonNull AppCompatImageView ivImage) {
        this.rootView = rootView;
        this.imgAttachment = imgAttachment;
        this.imgDismiss = imgDismiss;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's layout_ attributes from the XML are not turned into
        // layout params by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_attachments, parent, false);
        // A true flag requires a non-null parent, and the root is then appended as that parent's
        // last child through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttachmentsBinding bind(@NonNull View rootView) {
        // Any lookup that fails leaves the block with the missing view's ID in id.
        int id;
        // Order is imgAttachment, imgDismiss, ivImage, and the first null ends the block, so later
        // views are not searched.
        missingId: {
            id = R.id.imgAttachment;
            MaterialCardView imgAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgAttachment == null) {
                break missingId;
            }

            id = R.id.imgDismiss;
            AppCompatImageView imgDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgDismiss == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The cast of the root to RelativeLayout fails with ClassCastException if bind
            // receives another view type.
            return new ItemAttachmentsBinding((RelativeLayout) rootView, imgAttachment, imgDismiss,
                    ivImage);
        }
        // The message carries the resource name rather than the raw integer, so the failing view
        // can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
