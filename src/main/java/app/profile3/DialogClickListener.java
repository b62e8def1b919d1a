/*
 * Handles a dialog button click for one of two targets, chosen by kind. A non-zero kind treats the
 * target as a BaseCameraActivity: it dismisses the dialog, clears the activity's permissionDialog
 * reference and calls SnsUtils.afterDialogDismissed. Kind 0 treats the target as a ProfileFragment
 * and toggles the PIN setting through its presenter. Enabling starts a security-repository
 * request; disabling clears the flag and passes SignInScreen to the router.
 */
package app.profile3;

import android.content.DialogInterface;

import app.camera2.BaseCameraActivity;
import handlers.DefaultErrorHandler;
import profile.PinSuccessAction;
import app.profile.presenter.ProfileNavigationAction;
import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ProfileView;
import app.rotation.SnsUtils;
import app.signin2.SignInScreen;
import e50.m_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The target is cast according to kind, so a kind that does not match the stored object
        // throws ClassCastException.
        if (this.kind != 0) {
            final BaseCameraActivity baseCameraActivity = (BaseCameraActivity)this.target;
            dialogInterface.dismiss();
            baseCameraActivity.permissionDialog = null;
            SnsUtils.afterDialogDismissed(baseCameraActivity);
            return;
        }
        final ProfileFragment profileFragment = (ProfileFragment)this.target;
        ProfilePresenter profilePresenter = profileFragment.viewModel;
        ProfileView.ViewState viewState = profilePresenter.state;
        ProfileView.ViewState.ViewStateLoading viewStateLoading = ProfileView.ViewState.ViewStateLoading.instance;
        // While the presenter is in the loading state, further clicks are ignored, so repeated
        // taps cannot start a second enable request.
        if (m_2.a(viewState, viewStateLoading)) {
            return;
        }
        if (!profilePresenter.pinEnabledFlow.getValue().booleanValue()) {
            profilePresenter.setState(viewStateLoading);
            // The request runs on the background scheduler and delivers on the main scheduler.
            // PinSuccessAction runs once it completes, fails or is disposed, and the disposable is
            // kept in the presenter's disposables.
            io.reactivex.Completable completable = profilePresenter.securityRepository.setEnabled(true).observeOn(profilePresenter.mainScheduler).subscribeOn(profilePresenter.backgroundScheduler);
            io.reactivex.disposables.Disposable disposable = y30.a_2.d(new io.reactivex.internal.operators.completable.CompletableDoFinally(completable, new PinSuccessAction(profilePresenter)), DefaultErrorHandler.INSTANCE, new ProfileNavigationAction(profilePresenter));
            profilePresenter.disposables.add(disposable);
            return;
        }
        profilePresenter.pinEnabledFlow.setValue(Boolean.FALSE);
        profilePresenter.router.e(SignInScreen.INSTANCE);
    }
}
