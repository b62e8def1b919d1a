/*
 * Gives typed access to the toolbar layout's action and back icons, Toolbar, title text and
 * divider. inflate merges the layout's views into a caller-supplied parent and then binds against
 * that parent. bind can also be called on an existing view, such as the included toolbar from
 * EltebexScreenChatBinding. bind looks the five views up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

import java.util.Objects;

/**
 * Binding for eltebex_view_toolbar. Its inflate adds the views straight into the given parent, so
 * the root held here is that parent, not a view from the layout.
 */
public final class EltebexViewToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    private EltebexViewToolbarBinding(@NonNull View rootView, @NonNull ImageView ivAction,
            @NonNull ImageView ivBack, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivAction = ivAction;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EltebexViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first because the views go straight into parent; a null parent fails here with
        // the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches the inflated views to parent, so they become parent's
        // children and bind can find them there.
        inflater.inflate(R.layout.eltebex_view_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static EltebexViewToolbarBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Lookups run only under rootView's children, so when rootView is the included view that
        // itself carries R.id.toolbar, the toolbar lookup finds the inner Toolbar rather than
        // rootView; if iv_action is found but iv_back is not, id was last set to R.id.iv_back and
        // that name is reported.
        missingId: {
            ImageView ivAction = ViewBindings.findChildViewById(rootView, id = R.id.iv_action);
            if (ivAction == null) {
                break missingId;
            }

            ImageView ivBack = ViewBindings.findChildViewById(rootView, id = R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            View vDivider = ViewBindings.findChildViewById(rootView, id = R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }

            return new EltebexViewToolbarBinding(rootView, ivAction, ivBack, toolbar, tvTitle,
                    vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
