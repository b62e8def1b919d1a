/*
 * Holds callbacks keyed by a kind code. apply tells kind 3 apart from the rest, and e tells kind 5
 * apart from the rest; the other methods behave the same for every instance. The callbacks
 * classify the device from package-manager features, test whether a cursor has rows, turn a report
 * into UTF-8 JSON bytes, start monitoring once when its feature turns on, rebuild a media format
 * or a five-int audio value from a Bundle, and supply a factory with a single extractor. Some
 * members give fixed answers: d always returns false, and transform returns its input.
 */
package app.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.common.collect.t0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.SdkFlags;

import stream.PayloadReaderFactory;
import stream.TsExtractor;

import util.SystemInfo;
import util.TimestampAdjuster;

public final class SwitchAdapter implements TradeView, splash.KeepOnScreenCondition, features.FeatureManager.Callback,
        eventstore.EventStore.Function, util.ListenerSet.Event, com.google.android.exoplayer2.f_2.a_2, util.Consumer,
        extractor.ExtractorsFactory, platform.LibraryVersion.Extractor, json.ReportJson.ObjectParser,
        transport.Transformer {
    /**
     * Fixed at construction. apply and e switch on it, and any value that matches neither case
     * number takes the default branch.
     */
    public final int kind;

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getDeviceType(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run in priority order and the first match wins, so a device that reports both
        // television and watch features gets "tv". Automotive is only checked from API 23 and
        // embedded from API 26. When nothing matches, the result is an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).c();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                Cursor cursor = (Cursor) obj;
                transport.Encoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
                // Kind 3 only reports whether the query returned any row, and it does not move the
                // cursor.
                return cursor.getCount() > 0;
            default:
                crashreport.TakeProfitFields report = (crashreport.TakeProfitFields) obj;
                reports.ReportTransform.INSTANCE.getClass();
                encoding.JsonEncoder jsonEncoder = json.ReportJson.ENCODER;
                jsonEncoder.getClass();
                // The report is written into an in-memory StringWriter. If encode throws
                // IOException, whatever was written before the failure is still returned.
                StringWriter stringWriter = new StringWriter();
                try {
                    jsonEncoder.encode(report, stringWriter);
                } catch (IOException unused) {
                }
                // The bytes are always UTF-8, whatever the platform's default charset is.
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
        }
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = monitoring.MonitorStarter.started;
            Class<monitoring.MonitorStarter> starterClass = monitoring.MonitorStarter.class;
            // The class lock together with getAndSet(true) makes the start-up body run at most
            // once while started stays true, even when callbacks arrive at the same time. started
            // is set before any work is done, so a failure later in the body is not retried by the
            // next callback.
            synchronized (starterClass) {
                if (!crashguard.CrashGuard.isDisabled(starterClass)) {
                    try {
                        if (!monitoring.MonitorStarter.started.getAndSet(true)) {
                            sdk.Sdk sdkInstance = sdk.Sdk.INSTANCE;
                            // enable runs only when SdkFlags reports the SDK as enabled. The
                            // sampler scheduling below does not depend on that check.
                            if (SdkFlags.isEnabled()) {
                                monitoring.MonitorStarter.enable();
                            }
                            int version = monitoring.PeriodicSampler.version;
                            if (!crashguard.CrashGuard.isDisabled(monitoring.PeriodicSampler.class)) {
                                try {
                                    // Schedules sampleTask with no initial delay and then every
                                    // 500 ms. Nothing here cancels it, and turning the feature off
                                    // does not stop it.
                                    monitoring.PeriodicSampler.executor.scheduleAtFixedRate(monitoring.PeriodicSampler.sampleTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                } catch (Throwable th) {
                                    crashguard.CrashGuard.handle(monitoring.PeriodicSampler.class, th);
                                }
                            }
                        }
                    } catch (Throwable th2) {
                        // Errors from the sampler scheduling are reported against PeriodicSampler
                        // in the inner catch. Anything else thrown in the body is reported here
                        // against MonitorStarter.
                        crashguard.CrashGuard.handle(starterClass, th2);
                    }
                }
            }
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) {
        return json.ReportJson.readFile(jsonReader);
    }

    @Override
    public final boolean d() {
        // Returns false for every kind.
        return false;
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        // Used only by kind 5 as the running index of the numbered byte-array keys.
        int index = 0;
        switch (this.kind) {
            case 5:
                // Kind 5 rebuilds a format. Each field falls back to the matching value on the
                // default instance Q when its key is missing, except the builder fields n and u,
                // which stay null when their keys are absent.
                com.google.android.exoplayer2.n_2 defaultFormat = com.google.android.exoplayer2.n_2.Q;
                com.google.android.exoplayer2.n_2.a_2 builder = new com.google.android.exoplayer2.n_2.a_2();
                if (bundle != null) {
                    // The bundle's class loader is set to BundleUtil's, so that getParcelable
                    // below can resolve the app's parcelable classes.
                    ClassLoader classLoader = util.BundleUtil.class.getClassLoader();
                    int sdkInt = SystemInfo.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(com.google.android.exoplayer2.n_2.R);
                com.google.android.exoplayer2.n_2 defaults = com.google.android.exoplayer2.n_2.Q;
                builder.a = string != null ? string : defaults.a;
                String string2 = bundle.getString(com.google.android.exoplayer2.n_2.T);
                builder.b = string2 != null ? string2 : defaults.b;
                String string3 = bundle.getString(com.google.android.exoplayer2.n_2.X);
                builder.c = string3 != null ? string3 : defaults.c;
                builder.d = bundle.getInt(com.google.android.exoplayer2.n_2.Y, defaults.d);
                builder.e = bundle.getInt(com.google.android.exoplayer2.n_2.Z, defaults.e);
                builder.f = bundle.getInt(com.google.android.exoplayer2.n_2.a0, defaults.f);
                builder.g = bundle.getInt(com.google.android.exoplayer2.n_2.b0_3, defaults.g);
                String string4 = bundle.getString(com.google.android.exoplayer2.n_2.c0);
                if (string4 == null) {
                    string4 = defaults.j;
                }
                builder.h = string4;
                metadata.Metadata metadataValue = (metadata.Metadata) bundle.getParcelable(com.google.android.exoplayer2.n_2.d0);
                if (metadataValue == null) {
                    metadataValue = defaults.k;
                }
                builder.i = metadataValue;
                String string5 = bundle.getString(com.google.android.exoplayer2.n_2.e0);
                if (string5 == null) {
                    string5 = defaults.l;
                }
                builder.j = string5;
                String string6 = bundle.getString(com.google.android.exoplayer2.n_2.f0);
                if (string6 == null) {
                    string6 = defaults.m;
                }
                builder.k = string6;
                builder.l = bundle.getInt(com.google.android.exoplayer2.n_2.g0, defaults.n);
                ArrayList arrayList = new ArrayList();
                // Reads byte arrays under the numbered keys from e(0) upward and stops at the
                // first missing index. Example: entries at 0 and 1 but not at 2 give a two-element
                // list, and anything stored after a gap is ignored.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(com.google.android.exoplayer2.n_2.e(index));
                    if (byteArray == null) {
                        break;
                    }
                    arrayList.add(byteArray);
                    index++;
                }
                builder.m = arrayList;
                builder.n = (com.google.android.exoplayer2.drm.b_2) bundle.getParcelable(com.google.android.exoplayer2.n_2.i0);
                builder.o = bundle.getLong(com.google.android.exoplayer2.n_2.j0, defaults.t);
                builder.p = bundle.getInt(com.google.android.exoplayer2.n_2.k0, defaults.w);
                builder.q = bundle.getInt(com.google.android.exoplayer2.n_2.l0, defaults.x);
                builder.r = bundle.getFloat(com.google.android.exoplayer2.n_2.m0, defaults.y);
                builder.s = bundle.getInt(com.google.android.exoplayer2.n_2.n0, defaults.z);
                builder.t = bundle.getFloat(com.google.android.exoplayer2.n_2.o0, defaults.A);
                builder.u = bundle.getByteArray(com.google.android.exoplayer2.n_2.p0);
                builder.v = bundle.getInt(com.google.android.exoplayer2.n_2.q0, defaults.C);
                Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.n_2.r0);
                // The nested bundle is decoded through ColorInfo.CREATOR only when it is present;
                // otherwise the builder field w keeps its existing value.
                if (bundle2 != null) {
                    builder.w = (video.ColorInfo) video.ColorInfo.CREATOR.e(bundle2);
                }
                builder.x = bundle.getInt(com.google.android.exoplayer2.n_2.s0, defaults.F);
                builder.y = bundle.getInt(com.google.android.exoplayer2.n_2.t0, defaults.G);
                builder.z = bundle.getInt(com.google.android.exoplayer2.n_2.u0, defaults.H);
                builder.A = bundle.getInt(com.google.android.exoplayer2.n_2.v0, defaults.I);
                builder.B = bundle.getInt(com.google.android.exoplayer2.n_2.w0, defaults.K);
                builder.C = bundle.getInt(com.google.android.exoplayer2.n_2.x0, defaults.L);
                builder.D = bundle.getInt(com.google.android.exoplayer2.n_2.z0, defaults.M);
                builder.E = bundle.getInt(com.google.android.exoplayer2.n_2.A0, defaults.N);
                builder.F = bundle.getInt(com.google.android.exoplayer2.n_2.y0, defaults.O);
                return new com.google.android.exoplayer2.n_2(builder);
            default:
                // Other kinds build the audio value from five ints. containsKey is used, so a
                // stored 0 is kept, while a missing key takes its default: 0, 0, 1, 1 and 0, in
                // that order.
                String firstKey = com.google.android.exoplayer2.audio.a_2.h;
                int firstValue = bundle.containsKey(firstKey) ? bundle.getInt(firstKey) : 0;
                String secondKey = com.google.android.exoplayer2.audio.a_2.j;
                int secondValue = bundle.containsKey(secondKey) ? bundle.getInt(secondKey) : 0;
                String thirdKey = com.google.android.exoplayer2.audio.a_2.k;
                int thirdValue = bundle.containsKey(thirdKey) ? bundle.getInt(thirdKey) : 1;
                String fourthKey = com.google.android.exoplayer2.audio.a_2.l;
                int fourthValue = bundle.containsKey(fourthKey) ? bundle.getInt(fourthKey) : 1;
                String fifthKey = com.google.android.exoplayer2.audio.a_2.m;
                int fifthValue = bundle.containsKey(fifthKey) ? bundle.getInt(fifthKey) : 0;
                return new com.google.android.exoplayer2.audio.a_2(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
        }
    }

    @Override
    public final extractor.Extractor[] createSourcesFor(Uri uri, Map map) {
        // The uri and map are ignored, and every call returns a new one-element array.
        return createDefaultSources();
    }

    @Override
    public final double transform(double value) {
        // Identity: returns its input unchanged.
        return value;
    }

    /**
     * Builds one TsExtractor, constructed with 1, a timestamp adjuster starting at 0, and a
     * payload reader factory made from 0 and an empty list. Each call creates a new array and a
     * new extractor, so callers never share extractor state.
     */
    public final extractor.Extractor[] createDefaultSources() {
        extractor.Extractor[] extractors = new extractor.Extractor[1];
        TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
        com.google.common.collect.u_2.b_2 factory = com.google.common.collect.u_2.b;
        t0_2 emptyList = t0_2.e;
        PayloadReaderFactory readerFactory = new PayloadReaderFactory(0, emptyList);
        extractors[0] = new TsExtractor(1, timestampAdjuster, readerFactory);
        return extractors;
    }

    @Override
    public final void applyTo(Object obj) {
        ((com.google.android.exoplayer2.w_2.c_2) obj).f();
    }
}
