/*
 * Runs when the country drop-down closes. It puts the given option back as the selected country,
 * but only when the selector's editor is empty or cannot be reached. Any text left in the editor
 * keeps the current selection untouched.
 */
package app.documents;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import app.rotation.CountryItem;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;

public final class DropDownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final SNSCybeLorActivity activity;

    public final CountryItem option;

    public DropDownDismissListener(SNSCybeLorActivity activity, CountryItem option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public final void onDismiss() {
        EditText editor;
        SNSCybeLorActivity activity = this.activity;
        CharSequence charSequence = null;
        SNSCountrySelectorView countrySelector = activity.getCountrySelector();
        if (countrySelector != null && (editor = countrySelector.getEditor()) != null) {
            charSequence = editor.getText();
        }
        // A null text counts as empty, the same as a zero-length one. Null happens when there is
        // no selector or no editor.
        boolean hasText = true;
        if (charSequence == null || charSequence.length() == 0) {
            hasText = false;
        }
        if (!hasText) {
            activity.setSelectedCountry(this.option);
        }
    }
}
