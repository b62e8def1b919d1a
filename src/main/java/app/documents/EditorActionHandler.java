/*
 * Closes the country drop-down when the keyboard's Done action fires on the editor. Action id 6 is
 * EditorInfo.IME_ACTION_DONE.
 */
package app.documents;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;

public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final SNSCybeLorActivity activity;

    public EditorActionHandler(SNSCybeLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        AutoCompleteTextView editor;
        SNSCybeLorActivity activity = this.activity;
        // Done is reported as consumed even when the selector or editor is missing, so the IME
        // skips its default handling. Every other action returns false and gets the default
        // behaviour.
        if (actionId == 6) {
            SNSCountrySelectorView countrySelector = activity.getCountrySelector();
            if (countrySelector != null && (editor = countrySelector.getEditor()) != null) {
                editor.dismissDropDown();
                return true;
            }
            return true;
        }
        return false;
    }
}
