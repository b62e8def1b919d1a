/*
 * Holds view references for a form in a FrameLayout: images, a submit button, a loading view, a
 * scroll view, one custom input field and two plain AppCompatEditText inputs, two checkboxes, two
 * text views and two nested bindings. The constructor stores each child reference it receives and
 * performs no lookups. Correct wiring therefore rests on the caller passing views in parameter
 * order.
 */
package ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.evdatec.android.view.base.widget.EvdatecInputField;
import com.evdatec.android.view.loading.ui.view.LoadingView;

public final class SettingsBinding {
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final Button submit;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final LoadingView loading;

    /**
     * A SocialAuthBinding made by its bind method throws at bind time rather than carry a missing
     * button.
     */
    @NonNull
    public final SocialAuthBinding socialAuth;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final EvdatecInputField nameField;

    /**
     * emailField and phoneField are plain AppCompatEditText, while nameField is a
     * EvdatecInputField.
     */
    @NonNull
    public final AppCompatEditText emailField;

    @NonNull
    public final AppCompatEditText phoneField;

    /**
     * The nested PasswordLimitsBinding is held as a whole, so its own views are reached through
     * this field.
     */
    @NonNull
    public final PasswordLimitsBinding optionRow;

    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final MaterialCheckBox newsCheckBox;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView footnote;

    /**
     * avatar, icon and banner share ImageView, the two checkboxes share MaterialCheckBox, and hint
     * and footnote share TextView, so swapped arguments compile but bind the wrong views.
     */
    public SettingsBinding(@NonNull FrameLayout layout, @NonNull ImageView avatar,
            @NonNull Button submit, @NonNull ImageView icon, @NonNull ImageView banner,
            @NonNull LoadingView loading, @NonNull SocialAuthBinding socialAuth,
            @NonNull NestedScrollView scroll, @NonNull EvdatecInputField nameField,
            @NonNull AppCompatEditText emailField, @NonNull AppCompatEditText phoneField,
            @NonNull PasswordLimitsBinding optionRow, @NonNull MaterialCheckBox agreeCheckBox,
            @NonNull MaterialCheckBox newsCheckBox, @NonNull TextView hint,
            @NonNull TextView footnote) {
        this.avatar = avatar;
        this.submit = submit;
        this.icon = icon;
        this.banner = banner;
        this.loading = loading;
        this.socialAuth = socialAuth;
        this.scroll = scroll;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.optionRow = optionRow;
        this.agreeCheckBox = agreeCheckBox;
        this.newsCheckBox = newsCheckBox;
        this.hint = hint;
        this.footnote = footnote;
    }
}
