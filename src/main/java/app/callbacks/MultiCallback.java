/*
 * Holds stateless callbacks. Only onEnabledChanged reads the kind code, and it tells kind 2 apart
 * from every other value; the remaining methods behave the same for any instance. The callbacks
 * match four-value frame tags, map a failure to open the event store, start background work when a
 * feature turns on, rebuild a TrackGroup from a Bundle, apply a piecewise value curve, and supply
 * new Component objects.
 */
package app.callbacks;

import android.os.Bundle;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.common.collect.t0_2;

import features.BackgroundRunner;

import java.util.ArrayList;

public final class MultiCallback implements TradeView, id3.FramePredicate, features.FeatureManager.Callback,
        eventstore.EventStore.Function, util.Consumer, inject.LazyValue.Supplier,
        com.google.android.exoplayer2.f_2.a_2 {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matchesTag(int version, int first, int second, int third, int fourth) {
        // True for either of two fixed four-value sequences. The fourth value is only compared
        // when version is not 2, so under version 2 the first three values alone decide the
        // result.
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2)
                || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).b();
    }

    @Override
    public final Object apply(Object obj) {
        Throwable cause = (Throwable) obj;
        transport.Encoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
        // Never returns. The Throwable passed in becomes the cause of a SynchronizationException,
        // so the caller always gets a timeout failure.
        throw new SynchronizationException("Timed out while trying to open db.", cause);
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Kind 2 queues a new ModelTask and then runs the pending startup tasks; any other kind
        // hands a SimpleTask to the background runner. Turning the feature off does nothing in
        // either branch, and work already started is not undone.
        switch (this.kind) {
            case 2: {
                sdk.Sdk sdkInstance = sdk.Sdk.INSTANCE;
                if (enabled) {
                    int version = tracking.ModelManager.version;
                    // The work is skipped while CrashGuard has this class disabled. Any Throwable
                    // is reported to CrashGuard instead of reaching the feature manager.
                    if (!crashguard.CrashGuard.isDisabled(tracking.ModelManager.class)) {
                        try {
                            tracking.ModelTask task = new tracking.ModelTask();
                            features.StartupTasks.pending.add(task);
                            features.StartupTasks.runPending();
                        } catch (Throwable th) {
                            crashguard.CrashGuard.handle(tracking.ModelManager.class, th);
                        }
                    }
                }
                return;
            }
            default:
                if (enabled) {
                    integrity.IntegrityManager manager = integrity.IntegrityManager.INSTANCE;
                    if (!crashguard.CrashGuard.isDisabled(integrity.IntegrityManager.class)) {
                        try {
                            BackgroundRunner.runInBackground(new tracking.SimpleTask(1));
                        } catch (Throwable th) {
                            crashguard.CrashGuard.handle(integrity.IntegrityManager.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        com.google.common.collect.s_2 formats;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(source.TrackGroup.FIELD_FORMATS);
        // A bundle without the formats list gives an empty TrackGroup instead of an error, and the
        // id defaults to an empty string.
        if (parcelableArrayList == null) {
            com.google.common.collect.u_2.b_2 factory = com.google.common.collect.u_2.b;
            formats = t0_2.e;
        } else {
            formats = util.BundleUtil.fromBundleList(com.google.android.exoplayer2.n_2.B0, parcelableArrayList);
        }
        return new source.TrackGroup(bundle.getString(source.TrackGroup.FIELD_ID, ""),
                (com.google.android.exoplayer2.n_2[]) formats.toArray(new com.google.android.exoplayer2.n_2[0]));
    }

    @Override
    public final double transform(double value) {
        // Applies a piecewise curve to the magnitude and then restores the sign. At or above the
        // threshold it raises the value to the power 1/2.4, subtracts a constant and divides;
        // below the threshold it only divides, which makes a linear segment. Example: 0.5 gives
        // (0.74915 - 0.05213) / 0.94787 ≈ 0.7354, 0.001 gives about 0.0129, and -0.5 gives
        // -0.7354. MultiHandler.transform maps these results back.
        double abs = Math.abs(value);
        double divisor;
        if (abs >= 0.0031308049535603718d) {
            abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(abs / divisor, value);
    }

    @Override
    public final Object get() {
        // Every call builds a new Component; nothing is cached.
        return new client.Component();
    }
}
