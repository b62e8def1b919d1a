/*
 * Wraps the eltebex_screen_chat layout so callers reach its toolbar frame, fragment container and
 * toolbar views as typed fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required view, binds the toolbar subtree through
 * EltebexViewToolbarBinding and builds the immutable binding. A missing view stops binding with a
 * NullPointerException naming that view's id.
 */
package com.evdatec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdatec.android.R;

/**
 * Binding for eltebex_screen_chat: a LinearLayout root with a toolbar frame, a fragment container
 * and an included toolbar that gets its own nested binding.
 */
public final class EltebexScreenChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout lToolbar;

    @NonNull
    public final FragmentContainerView pageContainer;

    /**
     * Nested binding for the toolbar subtree; its root is the view found under R.id.toolbar, not
     * this screen's root.
     */
    @NonNull
    public final EltebexViewToolbarBinding toolbar;

    private EltebexScreenChatBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout lToolbar, @NonNull FragmentContainerView pageContainer,
            @NonNull EltebexViewToolbarBinding toolbar) {
        this.rootView = rootView;
        this.lToolbar = lToolbar;
        this.pageContainer = pageContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EltebexScreenChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EltebexScreenChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent while leaving attachment to the step below; when attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.eltebex_screen_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EltebexScreenChatBinding bind(@NonNull View rootView) {
        // id holds the view id being looked up, reported if that view is missing.
        int id;
        // Each lookup sets id just before its check, so breaking out reports the first missing
        // view in the order l_toolbar, page_container, toolbar; the lookups search only the root's
        // descendants, never the root itself.
        missingId: {
            FrameLayout lToolbar = ViewBindings.findChildViewById(rootView, id = R.id.l_toolbar);
            if (lToolbar == null) {
                break missingId;
            }

            FragmentContainerView pageContainer = ViewBindings.findChildViewById(rootView, id = R.id.page_container);
            if (pageContainer == null) {
                break missingId;
            }

            View toolbar = ViewBindings.findChildViewById(rootView, id = R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // A missing inner view fails inside this call with its own exception naming that inner
            // id, so this method's report is skipped.
            EltebexViewToolbarBinding binding_toolbar = EltebexViewToolbarBinding.bind(toolbar);

            // The cast requires the bound root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new EltebexScreenChatBinding((LinearLayout) rootView, lToolbar, pageContainer,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
