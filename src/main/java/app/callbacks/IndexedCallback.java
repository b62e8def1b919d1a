/*
 * Handles a verification-code entry, a forward power curve and player listener events from one
 * object, where the target's type decides which method may be called. Code entry validates the
 * text, switches VerifyCodeViewModel into Loading and then branches on VerificationMode. Depending
 * on the mode it confirms the code, enables Google two-factor, or returns the code to the caller
 * through an event and a router exit. In k, kind picks which listener method receives the target.
 */
package app.callbacks;

import app.auth.AuthInteractor;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import e9.n0_2;

import events.CodeEnteredEvent;

import twofactor.TwoFactorProvider;

import verification.code.VerificationCodeFragment;

import verifycode.OnCodeVerified;
import verifycode.OnCodeVerifyError;
import verifycode.OnTwoFactorEnabled;
import verifycode.OnTwoFactorError;
import verifycode.VerifyCodeMapper;
import verifycode.VerifyCodeView;
import verifycode.VerifyCodeViewModel;

import verifymode.VerificationMode;

public final class IndexedCallback implements RealFunction, db.m_2.a_2, PinEntryEditText.OnPinEnteredListener {
    /**
     * Read only by k: 2 and 3 select typed targets, and any other value forwards to f9.b_2.f0
     * without reading target.
     */
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPinEntered(CharSequence sequence) {
        VerificationCodeFragment fragment = (VerificationCodeFragment) target;
        String code = sequence.toString();
        if (VerifyCodeViewModel.isValidCode(code)) {
            VerifyCodeViewModel viewModel = fragment.viewModel;
            // The mode is read from the fragment's first delegated property through modeArgument.
            l50.k_2<Object> property = VerificationCodeFragment.$$delegatedProperties[0];
            VerificationMode mode = (VerificationMode) fragment.modeArgument.a(fragment, property);
            // ignore input while a previous code is still being processed
            if (!(viewModel.state instanceof VerifyCodeView.State.Loading)) {
                // Loading is stored and rendered before any request starts, so a second entry
                // arriving meanwhile is stopped by the guard above.
                VerifyCodeView.State.Loading loading =
                        (VerifyCodeView.State.Loading) (viewModel.state = VerifyCodeView.State.Loading.INSTANCE);
                VerifyCodeView view = viewModel.getView();
                if (view != null) {
                    view.render(loading);
                }
                boolean confirm = mode instanceof VerificationMode.Confirm;
                io.reactivex.Scheduler mainScheduler = viewModel.mainScheduler;
                io.reactivex.Scheduler ioScheduler = viewModel.ioScheduler;
                AuthInteractor interactor = viewModel.authInteractor;
                io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
                // Confirm mode sends the code through interactor.confirmCode and maps the reply
                // with VerifyCodeMapper inside a flat-map. The result goes to OnCodeVerified or
                // OnCodeVerifyError on mainScheduler.
                if (confirm) {
                    io.reactivex.Single request = interactor.confirmCode(code);
                    VerifyCodeMapper mapper = new VerifyCodeMapper(viewModel);
                    e9.r_2 function = new e9.r_2(3, mapper);
                    disposables.add(y30.a_2.e(new io.reactivex.internal.operators.single.SingleFlatMap<>(request, function).subscribeOn(ioScheduler).observeOn(mainScheduler),
                            new OnCodeVerified(viewModel, code), new OnCodeVerifyError(viewModel)));
                } else if (mode instanceof VerificationMode.GoogleAuth) {
                    VerificationMode.GoogleAuth googleAuth = (VerificationMode.GoogleAuth) mode;
                    TwoFactorProvider provider = TwoFactorProvider.GOOGLE;
                    // andThen starts each step only after the previous one completes: enable
                    // two-factor with the secret, refresh the profile with -1L, then refresh the
                    // session. A failure anywhere skips the rest and reaches OnTwoFactorError with
                    // the mode.
                    disposables.add(y30.a_2.d(interactor.repository.enableTwoFactor(provider, code, googleAuth.secret)
                            .andThen(interactor.refreshProfile(-1L)).andThen(viewModel.sessionManager.refresh())
                            .subscribeOn(ioScheduler).observeOn(mainScheduler),
                            new OnTwoFactorEnabled(viewModel, code), new OnTwoFactorError(viewModel, mode)));
                } else if (mode instanceof VerificationMode.ForResult) {
                    // ForResult makes no request: the code is shown, posted as a CodeEnteredEvent
                    // and the screen is exited through the router.
                    VerifyCodeView resultView = viewModel.getView();
                    if (resultView != null) {
                        resultView.showCode(code);
                    }
                    CodeEnteredEvent event = new CodeEnteredEvent(code);
                    viewModel.eventBus.post(event);
                    viewModel.router.exit();
                }
            }
        }
    }

    @Override
    public final double evaluate(double value) {
        CurveParameters params = (CurveParameters) target;
        double result;
        // The power branch applies at or above e, the linear branch g + d*value below it. With
        // a=2, b=1, c=0, d=0.5, e=1, f=1, g=0: 3 gives 3^2 + 1 = 10, and 0.5 gives 0.25.
        // SwitchCallback.evaluate maps both back (10 to 3, 0.25 to 0.5).
        if (value >= params.e) {
            result = Math.pow(params.b * value + params.c, params.a) + params.f;
        } else {
            double scaled = params.d * value;
            result = params.g + scaled;
        }
        return result;
    }

    @Override
    public final void k(Object listener) {
        // Kind 2 passes info.f to D, and kind 3 passes the stored error to L. The default branch
        // casts the listener to a different type, f9.b_2.
        switch (kind) {
            case 2: {
                n0_2 info = (n0_2) target;
                com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
                playerListener.D(info.f);
                return;
            }
            case 3: {
                com.google.android.exoplayer2.i_2 error = (com.google.android.exoplayer2.i_2) target;
                ((com.google.android.exoplayer2.w_2.c_2) listener).L(error);
                return;
            }
            default:
                ((f9.b_2) listener).f0();
                return;
        }
    }
}
