package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.camera2.BaseCameraActivity;
import app.camera2.ScanViewModel;
import events.Event;
import app.dialog.ConfirmEmailFragment;
import app.limits.LimitsAction;
import app.orderfilter2.ScreenType;
import app.orders.controls.OrderFilterController;
import app.profile.limits.EvriBexFragment;
import app.evribex.EvriBexPresenter;
import app.resend.ResendConfirmationPresenter;
import app.resend.ResendConfirmationView;
import app.resend.ResendErrorConsumer;
import app.resend.ResendSuccessConsumer;
import app.rotation.DocumentFlowCallbacks;
import app.session3.SocialProvider;

import applicant.CapturedDocument;

import edit_profile.EditProfileFragment;

import editprofile.EditProfilePresenter;

import androidx.fragment.app.FragmentActivity;

import screen.mrtd.MrtdReadFragment;

/**
 * The action decides how target is cast. An action paired with a target of the wrong type throws
 * ClassCastException on the first click.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                Fragment fragment = (BuyWithCardFragment) this.target;
                int stable = BuyWithCardFragment.stable;
                fragment.requireActivity().getOnBackPressedDispatcher().b();
                return;
            }
            case 1: {
                ResendConfirmationPresenter presenter = ((ConfirmEmailFragment) this.target).presenter;
                ResendConfirmationView.State state = presenter.state;
                // Clicks while a request is in flight are ignored. Only a Ready state carries the
                // email to resend.
                if (!(state instanceof ResendConfirmationView.State.Loading)) {
                    ResendConfirmationView.State.Ready ready = null;
                    if (state instanceof ResendConfirmationView.State.Ready) {
                        ready = (ResendConfirmationView.State.Ready) state;
                    }
                    if (ready != null) {
                        // The state becomes Loading before the request starts, so a second click
                        // can't send a duplicate.
                        ResendConfirmationView.State.Loading loading = (ResendConfirmationView.State.Loading) (presenter.state = ResendConfirmationView.State.Loading.INSTANCE);
                        ResendConfirmationView view = presenter.getView();
                        if (view != null) {
                            view.render(loading);
                        }
                        io.reactivex.disposables.Disposable disposable = y30.a_2.d(presenter.interactor.service.resendConfirmation(ready.email).subscribeOn(presenter.ioScheduler).observeOn(presenter.mainScheduler), new ResendErrorConsumer(presenter), new ResendSuccessConsumer(presenter));
                        // The subscription is kept in presenter.disposables, not dropped.
                        presenter.disposables.add(disposable);
                    }
                }
                return;
            }
            case 2: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                EditProfilePresenter presenter = editProfileFragment.presenter;
                // Passes the switch's checked value as read at the moment of the click.
                presenter.onSocialToggled(SocialProvider.FACEBOOK, editProfileFragment.binding.facebookSwitch.isChecked());
                return;
            }
            case 3:
                ((OrderFilterController) this.target).openScreen(ScreenType.ORDER_HISTORY);
                return;
            case 4: {
                EvriBexFragment evriBexFragment = (EvriBexFragment) this.target;
                int stable = EvriBexFragment.stable;
                EvriBexPresenter presenter = evriBexFragment.presenter;
                presenter.actions.d(LimitsAction.CLICK);
                return;
            }
            case 5: {
                BaseActivity baseActivity = (BaseCameraActivity) this.target;
                int stable = BaseCameraActivity.stable;
                ScanViewModel viewModel = (ScanViewModel) baseActivity.getViewModel();
                // Posts an Event wrapping a CapturedDocument built with only null field arguments.
                CapturedDocument document = new CapturedDocument(null, null, null, 31);
                Event event = new Event<>(document);
                viewModel.documentEvents.j(event);
                return;
            }
            default: {
                Fragment fragment = (MrtdReadFragment) this.target;
                int stable = MrtdReadFragment.stable;
                FragmentActivity activity = fragment.getActivity();
                DocumentFlowCallbacks documentFlowCallbacks = null;
                // Nothing happens if the fragment is detached or its activity doesn't implement
                // DocumentFlowCallbacks.
                if (activity instanceof DocumentFlowCallbacks) {
                    documentFlowCallbacks = (DocumentFlowCallbacks) activity;
                }
                if (documentFlowCallbacks != null) {
                    // cancelFlow always runs before closeFlow.
                    documentFlowCallbacks.cancelFlow();
                    documentFlowCallbacks.closeFlow();
                }
                return;
            }
        }
    }
}
