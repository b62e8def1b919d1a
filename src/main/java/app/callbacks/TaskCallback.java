/*
 * Collects a fragment-manager forwarder, a permission result handler, a trade-screen navigation, a
 * forward power curve, player listener forwards and three Play services task continuations. kind
 * selects the branch in k and then, while the other methods each cast target to a single type. The
 * continuations turn a finished task into a Boolean for report enqueueing and for config
 * activation, or into a token string read from a Bundle. The token path throws IOException when
 * the Bundle carries no usable answer.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.abt.AbtException;
import com.evdatec.android.R;

import app.currency3.CurrencyPair;

import details.InstrumentDetailsScreen;

import e9.n0_2;

import java.io.File;
import java.io.IOException;
import java.util.List;

import market.Instrument;

import n4.d0_2;

import org.json.JSONArray;
import org.json.JSONException;

import app.trade.viewmodel.TradeFragment;
import trading.TradeViewModel;

import xe.b0_2;

public final class TaskCallback implements RealFunction, s3.f_2.b_2, com.google.android.exoplayer2.m_2.e_2, db.m_2.a_2,
        Continuation, d0_2, j.b_2 {
    /**
     * Used by k, where 3 means n0_2 and anything else a list, and by then, where 5 and 6 pick
     * their branches and anything else means config activation.
     */
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        ((androidx.fragment.app.m_2.b_2) target).a();
    }

    @Override
    public final void b(Object result) {
        xb0.c_2 launcher = (xb0.c_2) target;
        // A granted permission calls launcher.b.z(). A refusal shows a snackbar styled from the
        // Eltebex theme attributes instead.
        if ((Boolean) result) {
            launcher.b.z();
        } else {
            // The theme resource is resolved first, and the background, message and action colors
            // and texts are then read from it by attribute.
            int themeId = xb0.t_2.a(R.style.Eltebex_Common_No_Permission_Snackbar);
            Fragment fragment;
            xb0.t_2.a_2 style = new xb0.t_2.a_2((fragment = launcher.a).requireContext(), themeId);
            View view = fragment.requireView();
            int backgroundColor = style.a(R.attr.eltebex_background_color_1);
            String message = style.d(R.attr.eltebex_text_1);
            int messageColor = style.a(R.attr.eltebex_text_color_1);
            String action = style.d(R.attr.eltebex_text_2);
            int actionColor = style.a(R.attr.eltebex_text_color_2);
            Snackbar snackbar = Snackbar.i(view, message, 0);
            BaseTransientBottomBar.h_2 layout = snackbar.i;
            layout.setBackgroundColor(backgroundColor);
            ((SnackbarContentLayout) layout.getChildAt(0)).getMessageView().setTextColor(messageColor);
            ((TextView) layout.findViewById(R.id.snackbar_text)).setGravity(1);
            ((TextView) layout.findViewById(R.id.snackbar_text)).setGravity(8388611);
            // The action gets a pd.b_2 built from 11 and the snackbar, and its text color is set
            // on the action view afterwards.
            snackbar.j(action, new pd.b_2(11, snackbar));
            ((SnackbarContentLayout) layout.getChildAt(0)).getActionView().setTextColor(actionColor);
            snackbar.f();
        }
    }

    @Override
    public final void e(Bundle bundle, String key) {
        TradeFragment fragment = (TradeFragment) target;
        TradeViewModel viewModel = fragment.getViewModel();
        Instrument instrument = viewModel.state.instrument;
        // Without a loaded instrument the tap does nothing. Otherwise the details screen gets the
        // base and quote pair, the display name and the last price.
        if (instrument != null) {
            InstrumentDetailsScreen screen = new InstrumentDetailsScreen(
                    new CurrencyPair(instrument.baseCurrency, instrument.quoteCurrency), instrument.displayName,
                    instrument.lastPrice);
            viewModel.router.navigateTo(screen);
        }
    }

    @Override
    public final double evaluate(double value) {
        CurveParameters params = (CurveParameters) target;
        double b = params.b;
        // Linear below e and power at or above it. With a=2, b=1, c=0, d=0.5, e=1: 3 gives 9, and
        // 0.5 gives 0.25; BoundCallback.evaluate maps these back.
        return value >= params.e ? Math.pow(b * value + params.c, params.a) : value * params.d;
    }

    @Override
    public final void k(Object listener) {
        // Kind 3 hands info.f to d0, and any other kind treats target as a list for b0.
        switch (kind) {
            case 3: {
                n0_2 info = (n0_2) target;
                com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
                playerListener.d0(info.f);
                return;
            }
            default: {
                List list = (List) target;
                ((com.google.android.exoplayer2.w_2.c_2) listener).b0(list);
                return;
            }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Returned boxed as a Boolean; it becomes true only after a successful task has been
        // handled.
        boolean handled = false;
        switch (kind) {
            case 5: {
                if (task.isSuccessful()) {
                    b0_2 result = (b0_2) task.getResult();
                    com.google.gson.internal.c_2 logger = com.google.gson.internal.c_2.c;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + result.c());
                    File file = result.b();
                    // A failed deletion is only logged, and the branch still returns true because
                    // enqueueing succeeded.
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath());
                    } else {
                        logger.i("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    handled = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                            task.getException());
                }
                return handled;
            }
            case 6: {
                // getResult with IOException.class rethrows a failed task's IOException directly;
                // other failures surface as RuntimeExecutionException.
                BaseBundle result = ((Task<Bundle>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Lookup order is registration_id, then unregistered, then error. "RST" becomes
                // INSTANCE_ID_RESET and any other error text is thrown as is. A Bundle with none
                // of the three keys is logged and reported as SERVICE_NOT_AVAILABLE.
                String token = result.getString("registration_id");
                if (token == null) {
                    token = result.getString("unregistered");
                    if (token == null) {
                        String error = result.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
            default: {
                zf.b_2 config = (zf.b_2) target;
                // A failed task returns false and changes nothing.
                if (task.isSuccessful()) {
                    ag.d_2 activated = config.c;
                    // The completed task is stored while holding the lock on activated, and
                    // activated.b.a() runs only after the lock is released.
                    synchronized (activated) {
                        activated.c = Tasks.forResult(null);
                    }
                    activated.b.a();
                    // ABT parse and update errors are logged rather than thrown, so a successful
                    // activation still returns true; a null result is only logged.
                    if (task.getResult() != null) {
                        JSONArray experiments = ((ag.e_2) task.getResult()).d;
                        ne.b_2 abt = config.a;
                        if (abt != null) {
                            try {
                                abt.b(zf.b_2.b(experiments));
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e);
                            } catch (AbtException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
