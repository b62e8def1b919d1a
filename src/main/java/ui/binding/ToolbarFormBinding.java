/*
 * Holds the views of a form rooted in a ConstraintLayout: a toolbar, a submit button, four input
 * fields for username, password, confirmation and email, and three text views. Every field is
 * final and taken straight from the constructor. The class looks nothing up, so the caller must
 * supply views in parameter order.
 */
package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdatec.android.view.base.widget.EvdatecInputField;

public final class ToolbarFormBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This class never reads the field contents; it only exposes the views.
     */
    @NonNull
    public final EvdatecInputField usernameField;

    @NonNull
    public final EvdatecInputField passwordField;

    @NonNull
    public final EvdatecInputField confirmField;

    @NonNull
    public final EvdatecInputField emailField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Four parameters are EvdatecInputField and three are TextView, so swapped arguments compile
     * but bind the wrong views.
     */
    public ToolbarFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
            @NonNull Toolbar toolbar, @NonNull EvdatecInputField usernameField,
            @NonNull EvdatecInputField passwordField, @NonNull EvdatecInputField confirmField,
            @NonNull EvdatecInputField emailField, @NonNull TextView errorText,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.emailField = emailField;
        this.errorText = errorText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
