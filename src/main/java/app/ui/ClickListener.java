/*
 * Serves several screens with one click listener. The action code chosen at construction decides
 * how target is cast and what a click does. Actions 0 to 4 either go back through the activity's
 * back dispatcher or forward the click to a view in the target's binding. Action 5 posts an event
 * carrying a new CapturedDocument into the camera screen's view model. Any other action stops the
 * NFC scan and closes the document flow in the MRTD screen's host activity.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.camera2.BaseCameraActivity;
import app.camera2.ScanViewModel;
import events.Event;
import app.rotation.DocumentFlowCallbacks;

import applicant.CapturedDocument;

import com.evdatec.android.view.buy_with_card.ui.fragment.BuyWithCardFragment;
import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment;
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment;
import com.evdatec.android.view.order_history.ui.delegates.OrderHistoryFilterDelegate;
import com.evdatec.android.view.profile_limits.ui.fragment.ProfileLimitsFragment;

import androidx.fragment.app.FragmentActivity;

import screen.mrtd.MrtdReadFragment;

public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    /**
     * The action must match the target's type; a wrong pair throws ClassCastException on click,
     * not at construction.
     */
    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Fragment fragment = (BuyWithCardFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1:
                // The built confirmation screen's send button (the built presenter resends the
                // e-mail itself when it starts).
                ((ConfirmEmailFragment) this.target).getBinding().confirmSend.performClick();
                return;
            case 2: {
                // The built screen's Facebook switch reports its checked value to its presenter.
                ((EditProfileFragment) this.target).getBinding().swFacebook.performClick();
                return;
            }
            case 3:
                ((OrderHistoryFilterDelegate) this.target).getBinding().tvOrdersHistory.performClick();
                return;
            case 4: {
                // The built limits screen's KYC button.
                ((ProfileLimitsFragment) this.target).getBinding().actionKyc.performClick();
                return;
            }
            case 5: {
                BaseCameraActivity baseActivity = (BaseCameraActivity) this.target;
                ScanViewModel viewModel = (ScanViewModel) baseActivity.getViewModel();
                CapturedDocument document = new CapturedDocument();
                // Each click wraps a new, empty CapturedDocument in a new Event, so every click
                // posts its own result.
                Event event = new Event<>(document);
                viewModel.getResultEvents().setValue(event);
                return;
            }
            default: {
                Fragment fragment = (MrtdReadFragment) this.target;
                // getActivity returns null once the fragment is detached; the instanceof test then
                // fails, and the click does nothing.
                FragmentActivity activity = fragment.getActivity();
                DocumentFlowCallbacks documentFlowCallbacks = null;
                if (activity instanceof DocumentFlowCallbacks) {
                    documentFlowCallbacks = (DocumentFlowCallbacks) activity;
                }
                if (documentFlowCallbacks != null) {
                    // The chip scan stops before the flow closes.
                    documentFlowCallbacks.stopNfcScan();
                    documentFlowCallbacks.onClose();
                }
                return;
            }
        }
    }
}
