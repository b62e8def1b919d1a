package app.withdraw.ui;

import kotlinx.coroutines.flow.MutableStateFlow;


import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.camera2.BaseCameraActivity;
import app.camera2.ScanViewModel;
import com.evdatec.android.R;
import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.main.ui.fragment.MainFragment;
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate;
import com.evdatec.android.view.scan.ui.fragment.ScanFragment;
import com.evdatec.android.view.sort.ui.fragment.SortFragment;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.ixrevan.sns.core.data.model.Document;

import applicant.TerminationResult;
import documentflow.DocumentFragment;

import events.Event;

import preview.PreviewPhotoDocumentFragment;
import preview.PreviewViewModel;

import toggle.StateHolder;
import toggle.ViewState;

import trade.phase.Phase;


// Handles clicks for several screens; the action index picks the behaviour for the given target.
public final class ClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * The action index decides how the target is cast. A target of any other type throws
     * ClassCastException on the click, not when the listener is built.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The built withdraw screen's QR button asks for the camera and opens the scanner.
                ((WithdrawCoinFragment) this.target).requireView().findViewById(R.id.action_qr).performClick();
                return;
            case 1:
                Fragment changePasswordFragment = (ChangePasswordFragment) this.target;
                changePasswordFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                // The built edit-profile screen's save button: it hides the keyboard and saves.
                ((EditProfileFragment) this.target).getBinding().actionChange.performClick();
                return;
            case 3:
                // The built main screen's wallet tab: demo mode opens the DEMO tab, live mode WALLET.
                ((MainFragment) this.target).getBinding().mainTabWallet.performClick();
                return;
            case 4:
                // The trade panel's phase callback (its delegate stays out with its copy).
                ((Function1) this.target).invoke(Phase.Idle.INSTANCE);
                return;
            case 5:
                // The built order history header's period chip.
                ((OrderHistoryFilterDelegate) this.target).getBinding().chipDate.performClick();
                return;
            case 6:
                // The profile header's click callback (its adapter stays out with its copy).
                ((Function0) this.target).invoke();
                return;
            case 7:
                Fragment scanFragment = (ScanFragment) this.target;
                scanFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                Fragment sortFragment = (SortFragment) this.target;
                sortFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 9:
                Fragment backPressFragment = (Fragment) this.target;
                backPressFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 10:
                BaseCameraActivity baseCameraActivity = (BaseCameraActivity) this.target;
                // If there is no camera view or it reports no flash mode, the click does nothing.
                Flash mode = null;
                CameraView cameraView = baseCameraActivity.getCameraView();
                if (cameraView != null) {
                    Flash flash = cameraView.getFlash();
                    if (flash != null) {
                        mode = flash;
                    }
                }
                if (mode != null) {
                    ScanViewModel viewModel = (ScanViewModel) baseCameraActivity.getViewModel();
                    gc0.a_2.e("On Toggle Flash is clicked");
                    MutableLiveData<Flash> flashMode = viewModel.getFlashMode();
                    Flash torch = Flash.TORCH;
                    // The toggle only has two results: TORCH becomes OFF, and any other mode (OFF,
                    // ON, AUTO) becomes TORCH.
                    if (mode == torch) {
                        torch = Flash.OFF;
                    }
                    flashMode.setValue(torch);
                    return;
                }
                return;
            case 11:
                PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) this.target;
                previewFragment.collapseSheet();
                PreviewViewModel documentViewModel = (PreviewViewModel) previewFragment.getViewModel();
                // The picture is kept despite the warning: the document's step ends.
                documentViewModel.getEventData().setValue(new Event<>(new TerminationResult.SuccessTermination(null)));
                return;
            case 12:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                documentFragment.getViewModel().onActionClicked();
                return;
            default:
                // Any index above 12 ends up here and requires a StateHolder whose state holds
                // ViewState.Content.
                MutableStateFlow state = ((StateHolder) this.target).model.state;
                Object value;
                ViewState.Content content;
                String text;
                boolean checked;
                // Retry until the state flow accepts the update; the flag is only set while text is present.
                do {
                    value = state.getValue();
                    content = (ViewState.Content) value;
                    text = content.text;
                    // The flag flips only when there is text. For example, text "ab" with checked
                    // false gives true, and empty text always gives false.
                    checked = text.length() > 0 && !content.checked;
                } while (!state.compareAndSet(value, new ViewState.Content(content.id, checked, text, content.data)));
                return;
        }
    }
}
