/*
 * Binds the select_currency_fragment layout, a FrameLayout whose one required child is a
 * ComposeView that hosts Compose content. inflate builds the tree, attaches it if asked and passes
 * it to bind. bind looks up the ComposeView and throws a NullPointerException naming compose_view
 * if it is absent.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

public final class SelectCurrencyFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private SelectCurrencyFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; attachment happens below, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.select_currency_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCurrencyFragmentBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        missingId: {
            // Searched among the root's descendants only, so a ComposeView that is the root itself
            // would not be found.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id = R.id.compose_view);
            if (composeView == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
            return new SelectCurrencyFragmentBinding((FrameLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
