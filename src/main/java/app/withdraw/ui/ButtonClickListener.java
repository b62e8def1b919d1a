package app.withdraw.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.markets.pair2.MarketsPairFragment;
import app.profile.UserInfoAdapter;
import app.screens.kyclimit.KycLimitFragment;
import twofa.Setup2faFragment;
import deposit.ui.DepositListFragment;
import events.Event;
import selvetra.list.GalteRenFragment;
import filepicker.FilePickerFragment;
import host.ActivityBackFragment;
import signup.SignUpWithEmailFragment;
import signup.password.PasswordViewModel;
import status.StatusFragment;
import status.StatusViewModel;
import ui.binding.SearchBarBinding;
import verification.data.StatusResponse;
import verification.ui.CheckCodeViewModel;
import verification.ui.ConfirmationFragment;
import verification.ui.CountdownTimer;
import verification.ui.SendCodeCoroutine;

// Handles clicks for several screens; the action index picks the behaviour for the given target.
public final class ButtonClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The action index decides how the target is cast. A target of another type throws
        // ClassCastException when the view is clicked.
        switch (this.action) {
            case 0:
                WithdrawCoinFragment withdrawCoinFragment = (WithdrawCoinFragment) this.target;
                // A missing clipboard service, an empty clip, or an item without text all end up
                // as null text.
                Object systemService = withdrawCoinFragment.requireContext().getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                CharSequence text = null;
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            text = itemAt.getText();
                        }
                    }
                }
                String string = text == null ? "" : String.valueOf(text);
                // Empty clipboard content leaves the destination tag input unchanged rather than
                // clearing it.
                if (string.length() > 0) {
                    withdrawCoinFragment.getViewModel().destinationTagInput.setValue(string);
                }
                return;
            case 1:
                Fragment depositListFragment = (DepositListFragment) this.target;
                depositListFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 2:
                GalteRenFragment galteRenFragment = (GalteRenFragment) this.target;
                Editable editableText = ((SearchBarBinding) galteRenFragment.binding.searchBar).inputSearch.getText();
                if (editableText != null) {
                    editableText.clear();
                }
                // Runs after the clear so the visibility check sees the empty text.
                galteRenFragment.updateClearButtonVisibility();
                return;
            case 3:
                Fragment kycLimitFragment = (KycLimitFragment) this.target;
                kycLimitFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 4:
                // Expand the bottom sheet.
                BottomSheetBehavior.from(((MarketsPairFragment) this.target).binding.sheet.container).setState(3);
                return;
            case 5:
                ((UserInfoAdapter) this.target).onClick.z();
                return;
            case 6:
                PasswordViewModel passwordViewModel = ((SignUpWithEmailFragment) this.target).viewModel;
                if (passwordViewModel == null) {
                    passwordViewModel = null;
                }
                passwordViewModel.repository.c();
                return;
            case 7:
                Fragment setup2faFragment = (Setup2faFragment) this.target;
                setup2faFragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            case 8:
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) this.target;
                ((CountdownTimer) confirmationFragment.timer.getValue()).start();
                TextInputLayout codeView = confirmationFragment.getCodeInputLayout();
                if (codeView != null) {
                    codeView.setError(null);
                }
                CheckCodeViewModel vm = confirmationFragment.getViewModel();
                StatusResponse statusResponse = confirmationFragment.getViewModel().lastVerification;
                // Method and destination come from the last verification. A missing value is sent
                // as "".
                String method = (statusResponse == null ? null : statusResponse).getMethod();
                if (method == null) {
                    method = "";
                }
                StatusResponse statusResponse2 = confirmationFragment.getViewModel().lastVerification;
                String destination = (statusResponse2 == null ? null : statusResponse2).getDestination();
                if (destination == null) {
                    destination = "";
                }
                x70.g_2.b(androidx.lifecycle.l_2.a(vm), null, null, new SendCodeCoroutine(vm, method, destination, null), 3);
                return;
            case 9:
                StatusFragment statusFragment = (StatusFragment) this.target;
                StatusViewModel statusViewModel = (StatusViewModel) statusFragment.viewModel.getValue();
                // The current status is wrapped in a new Event on each click, so the same status
                // can be delivered again.
                Event event = new Event<>(statusViewModel.getStatus());
                statusViewModel.statusEvents.i(event);
                return;
            case 10:
                FilePickerFragment filePickerFragment = (FilePickerFragment) this.target;
                // The picker dismisses itself before the owner's content launcher runs. If the
                // owner has no launcher, the click only dismisses.
                filePickerFragment.dismiss();
                androidx.activity.result.ActivityResultLauncher<String> contentLauncher = filePickerFragment.owner.contentLauncher;
                if (contentLauncher != null) {
                    contentLauncher.launch("*/*");
                    return;
                }
                return;
            default:
                // Any index above 10 ends up here. Unlike the other back actions, it calls the
                // activity's onBackPressed directly.
                Fragment activityBackFragment = (ActivityBackFragment) this.target;
                activityBackFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
