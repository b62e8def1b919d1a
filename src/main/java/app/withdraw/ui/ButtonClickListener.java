/*
 * Routes a click to one behaviour, picked by the action index and applied to the target object
 * given at construction. The behaviours are: paste clipboard text into the withdraw tag field, go
 * back, clear a search, expand a sheet, invoke a callback, resend a confirmation code, publish a
 * status again, or open a content picker. The target is cast to the type its branch expects only
 * when the click happens. Pairing an index with a target of another type therefore throws
 * ClassCastException at click time, not at construction.
 */
package app.withdraw.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.status.StatusResponse;
import com.evdatec.android.R;
import com.evdatec.android.v2.withdraw.ui.WithdrawCoinFragment;
import com.evdatec.android.view.deposit_list.ui.fragment.DepositListFragment;
import com.evdatec.android.view.fiat_coins_list.ui.fragment.FiatCoinsListFragment;
import com.evdatec.android.view.kyc.ui.fragment.KycLimitFragment;
import com.evdatec.android.view.markets_pair.ui.fragment.MarketsPairFragment;
import com.evdatec.android.view.sign_up_with_email.ui.fragment.SignUpWithEmailFragment;
import com.evdatec.android.view.wfa_google.ui.fragment.Setup2FaFragment;
import events.Event;
import filepicker.FilePickerFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import status.StatusFragment;
import status.StatusViewModel;
import verification.ui.CheckCodeViewModel;
import verification.ui.ConfirmationFragment;
import verification.ui.CountdownTimer;
import verification.ui.SendCodeCoroutine;

// Handles clicks for several screens; the action index picks the behaviour for the given target.
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Picks the switch branch; any value outside 0 to 10 takes the default branch.
     */
    public final int action;

    /**
     * Held as Object and cast in each branch: a fragment, a Function0 or a ConfirmationFragment,
     * depending on action.
     */
    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WithdrawCoinFragment withdrawCoinFragment = (WithdrawCoinFragment) this.target;
                Object systemService = withdrawCoinFragment.requireContext().getSystemService("clipboard");
                // A clipboard service that is missing or of another type leaves the manager null.
                // A null manager, clip or first item all end in empty text.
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
                String clipText = text == null ? "" : String.valueOf(text);
                // Only non-empty clipboard text replaces the tag field, so an empty clipboard
                // keeps what the user already typed.
                if (clipText.length() > 0) {
                    // The built withdraw screen's tag field: its watcher hands the text to the view model.
                    ((EditText) withdrawCoinFragment.requireView().findViewById(R.id.withdraw_input_tag)).setText(clipText);
                }
                return;
            case 1:
                // The back press goes through the activity's OnBackPressedDispatcher, so
                // registered callbacks get it before the activity's default handling.
                Fragment depositListFragment = (DepositListFragment) this.target;
                depositListFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                // The built list screen's cancel button: it clears the search and then updates the
                // clear button's visibility.
                ((FiatCoinsListFragment) this.target).getBinding().itemCoinSearch.actionCancelSearch.performClick();
                return;
            case 3:
                Fragment kycLimitFragment = (KycLimitFragment) this.target;
                kycLimitFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // Expand the bottom sheet.
                BottomSheetBehavior.from(((MarketsPairFragment) this.target).getBinding().layoutMarketsPairBottomSheet.layoutMarketsPairBottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case 5:
                // The profile row's click callback (its adapter stays out with its copy).
                ((Function0) this.target).invoke();
                return;
            case 6:
                // The built sign-up screen's back button leaves the screen.
                ((SignUpWithEmailFragment) this.target).getBinding().actionBack.performClick();
                return;
            case 7:
                Fragment setup2faFragment = (Setup2FaFragment) this.target;
                setup2faFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                ConfirmationFragment confirmationFragment = (ConfirmationFragment) this.target;
                ((CountdownTimer) confirmationFragment.timer.getValue()).start();
                TextInputLayout codeView = confirmationFragment.getCodeInputLayout();
                if (codeView != null) {
                    codeView.setError(null);
                }
                CheckCodeViewModel vm = confirmationFragment.getViewModel();
                StatusResponse statusResponse = confirmationFragment.getViewModel().getLastVerification();
                // Method and destination come from the last verification status. A missing status
                // or field becomes "", so the resend still runs, with empty strings.
                String method = statusResponse == null ? null : statusResponse.getMethod();
                if (method == null) {
                    method = "";
                }
                StatusResponse statusResponse2 = confirmationFragment.getViewModel().getLastVerification();
                String destination = statusResponse2 == null ? null : statusResponse2.getDestination();
                if (destination == null) {
                    destination = "";
                }
                // These are copied into final locals because a lambda may capture only effectively
                // final variables, and method and destination are reassigned above.
                final String sendMethod = method;
                final String sendDestination = destination;
                // x70.g_2.b receives androidx.lifecycle.l_2.a(vm) and a lambda. The lambda runs a
                // SendCodeCoroutine with the view model and the two strings, passing its
                // completion on as the Continuation.
                x70.g_2.b(androidx.lifecycle.l_2.a(vm), null, null, (Function2<Object, Object, Object>) (scope, completion) ->
                        new SendCodeCoroutine(vm, sendMethod, sendDestination).run((Continuation) completion), 3);
                return;
            case 9:
                StatusFragment statusFragment = (StatusFragment) this.target;
                StatusViewModel statusViewModel = (StatusViewModel) statusFragment.viewModel.getValue();
                // Each click sets a new Event wrapping the current status on statusEvents, so the
                // same status is published again.
                Event event = new Event<>(statusViewModel.getStatus());
                statusViewModel.statusEvents.setValue(event);
                return;
            case 10:
                FilePickerFragment filePickerFragment = (FilePickerFragment) this.target;
                // The picker sheet is dismissed first. If the owner has no content launcher, the
                // click ends with the sheet closed and nothing opened.
                filePickerFragment.dismiss();
                androidx.activity.result.ActivityResultLauncher<String> contentLauncher = filePickerFragment.owner.contentLauncher;
                if (contentLauncher != null) {
                    contentLauncher.launch("*/*");
                    return;
                }
                return;
            default:
                Fragment activityBackFragment = (Fragment) this.target;
                // Unlike the other back actions, this calls the activity's onBackPressed directly
                // rather than going through its dispatcher.
                activityBackFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
