/*
 * Binds the item_edit_profile_image layout: a root ConstraintLayout with a FrameLayout, two text
 * views and two AppCompatImageView children. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind looks up each child in a fixed order, casts the root
 * partway through, and on the first absent child throws a NullPointerException naming that child's
 * id. The object holds the found views and does nothing else with them.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class ItemEditProfileImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout images;

    @NonNull
    public final TextView imgSubtitle;

    @NonNull
    public final TextView imgTitle;

    /**
     * The same object as rootView, obtained by casting the root rather than by a lookup.
     */
    @NonNull
    public final ConstraintLayout itemEditProfileImage;

    @NonNull
    public final AppCompatImageView profileIcon;

    @NonNull
    public final AppCompatImageView profileImg;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ItemEditProfileImageBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout images, @NonNull TextView imgSubtitle,
                                        @NonNull TextView imgTitle,
                                        @NonNull ConstraintLayout itemEditProfileImage,
                                        @NonNull AppCompatImageView profileIcon,
                                        @NonNull AppCompatImageView profileImg) {
        this.rootView = rootView;
        this.images = images;
        this.imgSubtitle = imgSubtitle;
        this.imgTitle = imgTitle;
        this.itemEditProfileImage = itemEditProfileImage;
        this.profileIcon = profileIcon;
        this.profileImg = profileImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment is done by hand after inflation,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_edit_profile_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditProfileImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out of this block at the first null, leaving id set to the missing view's
        // id for the error below.
        missingId:
        {
            id = R.id.images;
            FrameLayout images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }

            id = R.id.img_subtitle;
            TextView imgSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (imgSubtitle == null) {
                break missingId;
            }

            id = R.id.img_title;
            TextView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            // The cast sits between the lookups: if the root is not a ConstraintLayout but has
            // images, img_subtitle and img_title, a ClassCastException is thrown here, before
            // profile_icon and profile_img are ever checked.
            ConstraintLayout itemEditProfileImage = (ConstraintLayout) rootView;

            id = R.id.profile_icon;
            AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileIcon == null) {
                break missingId;
            }

            id = R.id.profile_img;
            AppCompatImageView profileImg = ViewBindings.findChildViewById(rootView, id);
            if (profileImg == null) {
                break missingId;
            }

            // The root is cast again here for the private rootView field, so both root fields
            // refer to the same object.
            return new ItemEditProfileImageBinding((ConstraintLayout) rootView, images, imgSubtitle,
                    imgTitle, itemEditProfileImage, profileIcon, profileImg);
        }
        // For example, if profile_icon is present but profile_img is not, id is R.id.profile_img
        // at this point and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
