/*
 * Holds references to the views of a form rooted in a ConstraintLayout: a toolbar, a submit
 * button, four input fields for name, email, phone and address, an error text, a hint text, a
 * nested scroll view and a loading view. Each field is final and set once in the constructor from
 * the matching argument. No lookup happens in this class, so every reference is only as correct as
 * the caller's argument order.
 */
package ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class LoginFormBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final LoadingView loading;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EvdatecInputField nameField;

    @NonNull
    public final EvdatecInputField emailField;

    @NonNull
    public final EvdatecInputField phoneField;

    @NonNull
    public final EvdatecInputField addressField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    /**
     * Four parameters share EvdatecInputField and two share TextView, so swapped arguments compile
     * but bind the wrong views.
     */
    public LoginFormBinding(@NonNull ConstraintLayout root, @NonNull Button submitButton,
            @NonNull NestedScrollView scroll, @NonNull LoadingView loading,
            @NonNull Toolbar toolbar, @NonNull EvdatecInputField nameField,
            @NonNull EvdatecInputField emailField, @NonNull EvdatecInputField phoneField,
            @NonNull EvdatecInputField addressField, @NonNull TextView errorText,
            @NonNull TextView hintText) {
        // Assignments follow the parameter list one for one, so a reordered parameter must be
        // reordered here as well.
        this.submitButton = submitButton;
        this.scroll = scroll;
        this.loading = loading;
        this.toolbar = toolbar;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
