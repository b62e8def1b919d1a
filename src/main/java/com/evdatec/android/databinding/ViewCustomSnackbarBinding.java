/*
 * Wraps the view_custom_snackbar layout, whose root is itself a CustomSnackbarView, so the binding
 * has no child fields and getRoot returns that view typed as CustomSnackbarView. inflate creates
 * the root and attaches it if asked; bind only null-checks and casts it.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdatec.android.R;
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbarView;

public final class ViewCustomSnackbarBinding implements ViewBinding {
    @NonNull
    private final CustomSnackbarView rootView;

    private ViewCustomSnackbarBinding(@NonNull CustomSnackbarView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomSnackbarView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.view_custom_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ids are checked; a root of any other type throws ClassCastException here.
        return new ViewCustomSnackbarBinding((CustomSnackbarView) rootView);
    }
}
