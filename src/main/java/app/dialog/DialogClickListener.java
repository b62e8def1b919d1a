/*
 * Handles dialog button clicks for two screens, choosing the behavior by the kind given at
 * construction and casting the stored target to match. Kind 0 treats the target as a
 * ConfirmEmailFragment and starts a user reload through its presenter. Every other kind treats the
 * target as an SNSVideoSelfieActivity and closes the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity;

import app.resend.ResendCallback;
import app.resend.ResendConfirmationPresenter;
import app.resend.ShowMessageAction;
import app.rotation.SnsUtils;

import functions.Callbacks;

import reactive.CallbackSource;
import reactive.Source;

import subscribers.Subscribers;

import subscription.SubscriptionHandle;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both fields are read once before the switch; a kind that does not fit the target's real
        // type fails with ClassCastException at the cast.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ConfirmEmailFragment confirmEmailFragment = (ConfirmEmailFragment) target;
                ResendConfirmationPresenter resendConfirmationPresenter = confirmEmailFragment.viewModel;
                if (resendConfirmationPresenter == null) {
                    resendConfirmationPresenter = null;
                }
                // The load is subscribed on the presenter's IO scheduler and observed on its main
                // scheduler, so the callbacks run on the main thread.
                Source source = resendConfirmationPresenter.userRepository.load(false).observeOn(resendConfirmationPresenter.mainScheduler).subscribeOn(resendConfirmationPresenter.ioScheduler);
                ResendCallback callback = new ResendCallback(resendConfirmationPresenter);
                SubscriptionHandle handle = Subscribers.subscribe(new CallbackSource(source, callback), Callbacks.EMPTY, new ShowMessageAction(resendConfirmationPresenter));
                // Adding the handle to the presenter's disposables lets the presenter cancel this
                // request along with its other subscriptions.
                resendConfirmationPresenter.disposables.add(handle);
                break;
            default:
                SNSVideoSelfieActivity selfieActivity = (SNSVideoSelfieActivity) target;
                String[] values = SNSVideoSelfieActivity.N;
                // The dialog is dismissed before the activity's M field is cleared and SnsUtils is
                // notified.
                dialog.dismiss();
                selfieActivity.M = null;
                SnsUtils.onDialogClosed(selfieActivity);
                break;
        }
    }
}
