/*
 * Single click listener shared by many screens: classId picks an action, and target is the object
 * it acts on, cast to the type that action expects. Several actions forward the tap by performing
 * a click on a view in the target's binding. Two go back through the back dispatcher, and the rest
 * drive view models, a dialog or a callback. A target of the wrong type for its classId fails with
 * a ClassCastException only when clicked.
 */
package norrovel;

import account.Profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.l_2;

import com.evdatec.android.R;
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment;
import com.evdatec.android.view.country.ui.fragment.CountryFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate;
import com.evdatec.android.view.verification_code.ui.fragment.VerificationCodeFragment;
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment;
import com.ixrevan.sns.core.widget.SNSRotationImageView;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;

import events.Event;

import concurrent.Coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import picker.Actions;
import picker.ImagePickerDialog;

import preview.ApplyRotationCoroutineKt;
import preview.PreviewPhotoDocumentFragment;
import preview.PreviewViewModel;

import search.ResultStateBinder;

import sns.documents.require.RequireDocumentsFragment;
import sns.documents.require.RequireDocumentsViewModel;


public final class ClickHandler implements View.OnClickListener {
    // Selects which click action runs on the target.
    public final int classId;
    public final Object target;

    public ClickHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int id = this.classId;
        Object obj = this.target;
        // Stays null unless case 7 finds that its host activity is an SNSAppActivity.
        SNSAppActivity sNSAppActivity = null;
        switch (id) {
            case 0:
                // The built exchange screen's exchange button.
                ((ExchangeRPFragment) obj).requireView().findViewById(R.id.action_exchange).performClick();
                return;
            case 1:
                // The coin screen's filter chips' callback (their holder stays out with its copy).
                ((Function0) obj).invoke();
                return;
            case 2:
                CountryFragment countryFragment = (CountryFragment) obj;
                // Goes through the activity's back dispatcher, so registered back callbacks run as
                // they would for a system back press.
                countryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                // The built main screen's support tab.
                ((MainFragment) obj).getBinding().mainTabSupport.performClick();
                return;
            case 4:
                // The built order history header's order type chip.
                ((OrderHistoryFilterDelegate) obj).getBinding().chipAllTypes.performClick();
                return;
            case 5:
                // Same back action as case 2, for the verification code screen.
                VerificationCodeFragment verificationCodeFragment = (VerificationCodeFragment) obj;
                verificationCodeFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 6:
                // The built e-mail code screen's send-again button.
                ((Email2FaCheckCodeFragment) obj).getBinding().actionSendAgain.performClick();
                return;
            case 7:
                // Works with any fragment; when it has no activity or another host, the click does
                // nothing.
                androidx.fragment.app.Fragment checkStatusFragment = (androidx.fragment.app.Fragment) obj;
                FragmentActivity activity = checkStatusFragment.getActivity();
                if (activity instanceof SNSAppActivity) {
                    sNSAppActivity = (SNSAppActivity) activity;
                }
                if (sNSAppActivity != null) {
                    sNSAppActivity.m();
                    return;
                }
                return;
            case 8:
                RequireDocumentsFragment requireDocumentsFragment = (RequireDocumentsFragment) obj;
                int documentsIndex = RequireDocumentsFragment.defaultIndex;
                RequireDocumentsViewModel documentsViewModel = requireDocumentsFragment.getViewModel();
                // Sets loading and queues a one-shot close event wrapping a new object, then calls
                // onContinueClicked.
                documentsViewModel.getLoading().postValue(Boolean.TRUE);
                documentsViewModel.getCloseEvent().postValue(new Event<>(new Object()));
                documentsViewModel.onContinueClicked();
                return;
            case 9:
                PreviewPhotoDocumentFragment previewPhotoDocumentFragment = (PreviewPhotoDocumentFragment) obj;
                int defaultFlag = PreviewPhotoDocumentFragment.DEFAULT_FLAG;
                SNSRotationImageView photoView = previewPhotoDocumentFragment.getPhotoView();
                // Without a photo view the click is ignored; otherwise the rotation read now is
                // passed to applyRotation in a coroutine launched in the scope that l_2.a returns
                // for the view model.
                if (photoView != null) {
                    PreviewViewModel previewPhotoViewModel = (PreviewViewModel) previewPhotoDocumentFragment.getViewModel();
                    int rotation = photoView.getRotation_2();
                    previewPhotoViewModel.getClass();
                    Coroutines.launch(l_2.a(previewPhotoViewModel), null, null, (scope, completion) -> ApplyRotationCoroutineKt.applyRotation(previewPhotoViewModel, rotation, (Continuation) completion), 3);
                    return;
                }
                return;
            case 10:
                ImagePickerDialog imagePickerDialog = (ImagePickerDialog) obj;
                int pickerCode = ImagePickerDialog.DEFAULT_CODE;
                // The dialog is dismissed first; the picker then opens for any image MIME type,
                // but only when the holder's launcher has been set.
                imagePickerDialog.dismiss();
                ActivityResultLauncher<String> launcher = imagePickerDialog.holder.launcher;
                if (launcher != null) {
                    launcher.launch("image/*");
                    return;
                }
                return;
            case 11:
                ResultStateBinder binder = (ResultStateBinder) obj;
                // Clears the search state through the view model, then empties the input text box.
                binder.viewModel.dispatch(Actions.Search.Clear.INSTANCE);
                binder.binding.searchInput.setText("");
                return;
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
