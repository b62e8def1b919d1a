/*
 * Reacts only to focus being gained; focus loss does nothing for either index. For index 0 it
 * empties the country selector's editor, and only on API level 28 or higher. For any other index
 * it calls onFocusGained on the detail fragment.
 */
package app.documents;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;

import widget.DocumentDetailFragment;

/**
 * Focus listener shared by two screens; {@code caseIndex} selects which one {@code target} is.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final int caseIndex;

    public final KeyEvent.Callback target;

    /**
     * caseIndex 0 expects a SNSCybeLorActivity; any other value expects a
     * DocumentDetailFragment.
     */
    public FocusChangeHandler(KeyEvent.Callback callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.caseIndex;
        KeyEvent.Callback callback = this.target;
        switch (index) {
            case 0:
                // This cast throws ClassCastException if the callback passed with index 0 is not
                // this activity type.
                SNSCybeLorActivity activity = (SNSCybeLorActivity) callback;
                if (hasFocus && Build.VERSION.SDK_INT >= 28) {
                    SNSCountrySelectorView countrySelector = activity.getCountrySelector();
                    // A missing selector or editor skips the clearing and returns quietly.
                    TextView editor2 = countrySelector == null ? null : countrySelector.getEditor();
                    if (editor2 == null) {
                        return;
                    }
                    // Passing null empties the editor, because TextView treats null text as an
                    // empty string.
                    editor2.setText((CharSequence) null);
                    return;
                }
                return;
            default:
                // Any index other than 0 lands here, so a wrong callback type fails at this cast.
                DocumentDetailFragment detail = (DocumentDetailFragment) callback;
                if (hasFocus) {
                    detail.onFocusGained();
                    return;
                }
                return;
        }
    }
}
