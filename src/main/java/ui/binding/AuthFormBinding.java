/*
 * Holds the view references of an authentication form rooted in a FrameLayout, including a nested
 * SocialAuthBinding for the social sign-in buttons. The constructor only stores what it receives
 * and performs no lookup, so the caller decides which view fills each slot.
 */
package ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class AuthFormBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView icon;

    /**
     * A SocialAuthBinding made by its bind method throws at bind time rather than carry a missing
     * social button.
     */
    @NonNull
    public final SocialAuthBinding socialAuth;

    @NonNull
    public final EvdatecInputField emailField;

    /**
     * Unlike emailField, the password is a plain AppCompatEditText rather than a EvdatecInputField.
     */
    @NonNull
    public final AppCompatEditText passwordField;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final LinearLayout container;

    /**
     * primaryButton and secondaryButton share the Button type, and logo and icon share ImageView,
     * so swapped arguments compile but bind the wrong views.
     */
    public AuthFormBinding(@NonNull FrameLayout root, @NonNull ImageView logo,
            @NonNull Button primaryButton, @NonNull Button secondaryButton,
            @NonNull ImageView icon, @NonNull SocialAuthBinding socialAuth,
            @NonNull EvdatecInputField emailField, @NonNull AppCompatEditText passwordField,
            @NonNull LoadingView loading, @NonNull LinearLayout container) {
        this.root = root;
        this.logo = logo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.socialAuth = socialAuth;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.loading = loading;
        this.container = container;
    }
}
