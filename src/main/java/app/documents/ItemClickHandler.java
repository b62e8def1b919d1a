/*
 * Hides the soft keyboard of the country editor when an item in its drop-down list is clicked. The
 * clicked position and id are ignored. Nothing happens if the activity has no country selector or
 * editor.
 */
package app.documents;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.rotation.SnsUtils;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.core.widget.SNSCountrySelectorView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final SNSCybeLorActivity activity;

    public ItemClickHandler(SNSCybeLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AutoCompleteTextView editor;
        SNSCybeLorActivity activity = this.activity;
        SNSCountrySelectorView countrySelector = activity.getCountrySelector();
        // Either null returns before the keyboard call.
        if (countrySelector == null || (editor = countrySelector.getEditor()) == null) {
            return;
        }
        SnsUtils.hideKeyboard(editor);
    }
}
