/*
 * Gives typed access to the loading overlay's BlurView and progress image. inflate adds the
 * view_loading views directly into the given parent and binds against that parent, so getRoot
 * returns the caller's parent. bind can also wrap any view that already contains both ids. A
 * missing view stops binding with a NullPointerException naming its id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

import eightbitlab.com.blurview.BlurView;

import java.util.Objects;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BlurView imgBlur;

    @NonNull
    public final AppCompatImageView imgProgress;

    private ViewLoadingBinding(@NonNull View rootView, @NonNull BlurView imgBlur,
            @NonNull AppCompatImageView imgProgress) {
        this.rootView = rootView;
        this.imgBlur = imgBlur;
        this.imgProgress = imgProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_loading, parent);
        // Lookups walk parent's children in order, so if parent already held a view with img_blur
        // or img_progress, that earlier view is bound instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        missingId: {
            BlurView imgBlur = ViewBindings.findChildViewById(rootView, id = R.id.img_blur);
            if (imgBlur == null) {
                break missingId;
            }

            AppCompatImageView imgProgress = ViewBindings.findChildViewById(rootView, id = R.id.img_progress);
            if (imgProgress == null) {
                break missingId;
            }

            // No cast is made, so the root may be any ViewGroup that holds both ids.
            return new ViewLoadingBinding(rootView, imgBlur, imgProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
