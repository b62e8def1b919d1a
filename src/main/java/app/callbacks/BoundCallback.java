/*
 * Routes one callback object to several unrelated listener interfaces, each method casting the
 * single stored target to the type it expects. Pin entry drives a create, confirm and check flow
 * on PinCodeViewModel. The permission, fragment-result and task callbacks forward to a withdraw
 * screen, a trade screen and a topic subscriber, and evaluate inverts a piecewise power curve.
 * Calling a method whose cast doesn't fit the target throws ClassCastException, so the constructor
 * argument fixes which interface an instance can serve.
 */
package app.callbacks;

import android.database.Cursor;
import android.os.Bundle;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.evdatec.android.R;

import java.math.BigDecimal;

import n4.d0_2;

import navigation.Screens;
import permission.PermissionRequests;
import pin.CheckPinTask;
import app.pincode.PinCodeView;
import pin.PinCodeViewModel;
import pin.PinSaveErrorHandler;
import pin.PinSavedHandler;
import pinnav.PinCodeScreen;
import app.pincode2.PinCodeFragment;
import app.trade.viewmodel.TradeFragment;
import trading.TradeViewModel;
import app.withdraw.ui.WithdrawCoinFragment;

public final class BoundCallback implements RealFunction, a9.w_2.a_2, db.m_2.a_2, SuccessContinuation, j.b_2,
        PinEntryEditText.OnPinEnteredListener, d0_2 {
    /**
     * Shared by every interface method; its runtime type must match whichever method is invoked,
     * since each casts it without a check.
     */
    public final Object target;

    public BoundCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onPinEntered(CharSequence sequence) {
        PinCodeFragment fragment = (PinCodeFragment) target;
        // Only a complete four-character entry is acted on; other lengths are ignored, as is any
        // state that isn't Content.
        if (sequence.length() == 4) {
            PinCodeViewModel viewModel = fragment.viewModel;
            String pin = sequence.toString();
            PinCodeView.State state = viewModel.state;
            PinCodeView.State.Content content = state instanceof PinCodeView.State.Content
                    ? (PinCodeView.State.Content) state : null;
            if (content != null) {
                PinCodeView.Mode mode = content.mode;
                // Unlock, Verify and Disable all hand the view model and the entered pin to a new
                // CheckPinTask, passed as the fourth argument to x70.g_2.b.
                if (e50.m_2.a(mode, PinCodeView.Mode.Unlock.INSTANCE)
                        || e50.m_2.a(mode, PinCodeView.Mode.Verify.INSTANCE)
                        || e50.m_2.a(mode, PinCodeView.Mode.Disable.INSTANCE)) {
                    x70.g_2.b(androidx.lifecycle.l_2.a(viewModel), null, null, new CheckPinTask(viewModel, pin, null), 3);
                } else if (e50.m_2.a(mode, PinCodeView.Mode.Create.INSTANCE)) {
                    PinCodeView view = viewModel.getView();
                    if (view != null) {
                        // The input is cleared before navigation, so this screen doesn't keep the
                        // first entry on display.
                        view.clearInput();
                    }
                    // the entered pin has to be typed a second time on the next screen
                    PinCodeScreen screen = new PinCodeScreen(new PinCodeView.Mode.Confirm(pin), true, viewModel.args.origin);
                    viewModel.router.navigateTo(screen);
                } else if (mode instanceof PinCodeView.Mode.Confirm) {
                    // A mismatch with the first entry only shows an error. The pin is saved only
                    // when both entries agree, for example 1234 followed by 1234.
                    if (!e50.m_2.a(((PinCodeView.Mode.Confirm) mode).firstPin, pin)) {
                        PinCodeView view = viewModel.getView();
                        if (view != null) {
                            view.showError(R.string.pin_error_message);
                        }
                    } else {
                        // The save runs on ioScheduler and its outcome is delivered on
                        // mainScheduler to PinSavedHandler or PinSaveErrorHandler; the disposable
                        // is kept in viewModel.disposables with the view model's other
                        // subscriptions.
                        io.reactivex.disposables.Disposable disposable = y30.a_2.d(viewModel.pinInteractor.repository.savePin(pin)
                                .subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler),
                                new PinSavedHandler(viewModel), new PinSaveErrorHandler(viewModel));
                        viewModel.disposables.add(disposable);
                    }
                }
            }
        }
    }

    @Override
    public final Object apply(Object result) {
        a9.w_2 store = (a9.w_2) target;
        Cursor cursor = (Cursor) result;
        // Each row gives an int code from column 0 and a name from column 1, and every row goes to
        // store.c with MAX_RETRIES_REACHED. Null is returned once the cursor is exhausted.
        while (cursor.moveToNext()) {
            int code = cursor.getInt(0);
            String name = cursor.getString(1);
            store.c(code, w8.c_2.a_2.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public final void b(Object result) {
        WithdrawCoinFragment fragment = (WithdrawCoinFragment) target;
        boolean granted = (Boolean) result;
        // A granted camera permission opens the scanner screen; a refusal asks for the permission
        // through PermissionRequests.
        if (granted) {
            fragment.getViewModel().router.navigateTo(Screens.SCANNER);
        } else {
            PermissionRequests.requestCameraPermission(fragment);
        }
    }

    @Override
    public final void e(Bundle bundle, String key) {
        TradeFragment fragment = (TradeFragment) target;
        String priceText = bundle.getString("ON_ITEM_CLICK_PRICE_KEY");
        BigDecimal price;
        // Price and amount come from the bundle text after it passes through v70.q_2.l with the
        // "," and "" arguments. A missing key or a null parse result falls back to
        // BigDecimal.ZERO, and the key argument is never read.
        if (priceText == null || (price = v70.p_2.e(v70.q_2.l(priceText, ",", ""))) == null) {
            price = BigDecimal.ZERO;
        }
        String amountText = bundle.getString("ON_ITEM_CLICK_AMOUNT_KEY");
        BigDecimal amount;
        if (amountText == null || (amount = v70.p_2.e(v70.q_2.l(amountText, ",", ""))) == null) {
            amount = BigDecimal.ZERO;
        }
        TradeViewModel viewModel = fragment.getViewModel();
        viewModel.amount = amount;
        viewModel.price = price;
    }

    @Override
    public final double evaluate(double value) {
        CurveParameters params = (CurveParameters) target;
        double b = params.b;
        double e = params.e;
        double d = params.d;
        // Inverse of TaskCallback.evaluate: at or above e*d, which is the linear branch's output
        // at e, it undoes the power branch, and below that it divides by d. With a=2, b=1, c=0,
        // d=0.5, e=1: 9 gives (3-0)/1 = 3, and 0.25 gives 0.25/0.5 = 0.5.
        return value >= e * d ? (Math.pow(value, 1.0 / params.a) - params.c) / b : value / d;
    }

    @Override
    public final void k(Object listener) {
        com.google.android.exoplayer2.k_2.b_2 owner = (com.google.android.exoplayer2.k_2.b_2) target;
        ((com.google.android.exoplayer2.w_2.c_2) listener).O(owner.this$0.O);
    }

    @Override
    public final Task then(Object result) {
        String topic = (String) target;
        xf.p_2 subscriber = (xf.p_2) result;
        xf.m_2 operation = new xf.m_2("U", topic);
        xf.n_2 store = subscriber.h;
        synchronized (store) {
            // The operation's c value is recorded in store.b while holding the store's lock, so
            // callers sharing the same store don't interleave this write.
            store.b.a(operation.c);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        subscriber.a(operation, source);
        Task<Void> task = source.getTask();
        // The returned task finishes only when its source is completed, and subscriber.a received
        // that source together with the operation.
        subscriber.h();
        return task;
    }
}
