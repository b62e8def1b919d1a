/*
 * Bundles unrelated stateless string and arithmetic helpers with three callback implementations.
 * As a DRM provider it tries the platform FrameworkMediaDrm for the requested scheme and falls
 * back to a DummyExoMediaDrm when that fails. As a component factory it delegates to
 * AbtRegistrar.a, and as an event listener it forwards to PlaybackListener.onEvent.
 */
package app.liveness;

import analytics.PlaybackListener;

import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.firebase.abt.component.AbtRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import java.util.UUID;

import mediautil.Listeners;
import mediautil.MediaLog;

import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class DrmCompat implements Listeners.Event, ExoMediaDrm.Provider, ComponentFactory {
    public DrmCompat(PlaybackListener.EventInfo eventInfo, int i) {
    }

    /**
     * This is integer arithmetic, so the division truncates toward zero: scaleAdd(7, 3, 2, 1) is
     * 21 / 2 + 1 = 11. A c of 0 throws ArithmeticException, and a * b can overflow before the
     * division.
     */
    public static int scaleAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    public static String appendException(String prefix, Exception e) {
        return new StringBuilder(prefix).append(e).toString();
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The provider receives the builder's whole contents, meaning any earlier text plus algorithm,
     * as the value for key. The returned builder is new and starts with next, so each chained call
     * begins from a fresh prefix.
     */
    public static StringBuilder addAlgorithm(StringBuilder builder, String algorithm,
                                             ConfigurableProvider provider, String key, String next) {
        builder.append(algorithm);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder().append(next);
    }

    public static void logMessage(zzfr service, String message) {
        service.zzay().zzj().zza(message);
    }

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // Any Exception from the FrameworkMediaDrm constructor is caught and logged, so callers
        // get the dummy implementation rather than an error.
        UnsupportedDrmException failure;
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            failure = new UnsupportedDrmException(e);
        } catch (Exception e) {
            failure = new UnsupportedDrmException(e);
        }
        // the platform DRM is unavailable, fall back to a no-op implementation
        MediaLog.log("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    @Override
    public Object create(ComponentContainer container) {
        return AbtRegistrar.a(container);
    }

    /**
     * The argument must be a PlaybackListener; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((PlaybackListener) obj).onEvent();
    }
}
