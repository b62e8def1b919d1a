/*
 * Binds the item_favorite_country layout: a root MaterialCardView with one AppCompatImageView and
 * two AppCompatTextView children. Both inflate overloads inflate the layout and call bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first absent
 * id, then casts the root to MaterialCardView. The constructor is public, so an instance can also
 * be built from views the caller already has.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evdatec.android.R;

public final class ItemFavoriteCountryBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Found through the county_icon id during bind.
     */
    @NonNull
    public final AppCompatImageView countyIcon;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Public, unlike bind it performs no lookup or null check; whatever views the caller passes
     * are stored as given.
     */
    public ItemFavoriteCountryBinding(@NonNull MaterialCardView rootView,
                                       @NonNull AppCompatImageView countyIcon,
                                       @NonNull AppCompatTextView tvSubtitle,
                                       @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.countyIcon = countyIcon;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteCountryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root layout params for that parent; the root is added to it
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_favorite_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order county_icon, tv_subtitle, tv_title; the first null result
            // skips everything after it.
            id = R.id.county_icon;
            AppCompatImageView countyIcon = ViewBindings.findChildViewById(rootView, id);
            if (countyIcon == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a non-MaterialCardView
            // root throws ClassCastException here.
            return new ItemFavoriteCountryBinding((MaterialCardView) rootView, countyIcon,
                    tvSubtitle, tvTitle);
        }
        // Names the id of the lookup that failed, e.g. tv_subtitle when the icon exists but the
        // subtitle does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
