/*
 * Click handler for one document-type row. It reads the view model's current selection. When that
 * selection has a current country key, it writes the pair of that key and this row's identity type
 * into the selected-country state. A null selection or a null country key makes the click do
 * nothing, so nothing changes until a selection with a country exists.
 */
package app.documents;

import android.view.View;

import applicant.IdentityType;

import app.face.DocumentsUseCase;

import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;

import kotlin.Pair;

public final class DocumentClickListener implements View.OnClickListener {

    public final SNSCybeLorActivity activity;

    public final String identityType;

    public DocumentClickListener(SNSCybeLorActivity activity, String identityType) {
        this.activity = activity;
        this.identityType = identityType;
    }

    @Override
    public final void onClick(View view) {
        SNSCybeLorActivity activity = this.activity;
        String identityType = this.identityType;
        CybeLorViewModel viewModel = activity.getViewModel();
        DocumentsUseCase.Result data = viewModel.getSelectionLiveData().getValue();
        if (data != null) {
            String currentCountryKey = data.getCurrentCountryKey();
            if (currentCountryKey != null) {
                Pair<String, IdentityType> selected = new Pair<>(currentCountryKey, new IdentityType(identityType));
                viewModel.getSelectedCountryState().setValue(selected);
            }
        }
    }
}
