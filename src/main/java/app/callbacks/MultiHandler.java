/*
 * Holds callbacks selected by a kind code. onEnabledChanged tells kind 1 apart from the rest, and
 * e tells kind 6 apart from the rest; the other methods ignore kind. The callbacks read one long
 * from the first cursor row, react to feature flags by setting static switches or starting a
 * logger, pass JSON attribute parsing on, rebuild track-group arrays or video sizes from a Bundle,
 * and apply the inverse of MultiCallback's curve.
 */
package app.callbacks;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;

public final class MultiHandler implements TradeView, features.FeatureManager.Callback, eventstore.EventStore.Function,
        util.ListenerSet.IterationFinishedEvent, util.Consumer, com.google.android.exoplayer2.f_2.a_2,
        TextInputLayout.e_2, json.ReportJson.ObjectParser {
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).a();
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
        // Only column 0 of the first row is read. An empty cursor yields 0, so the caller always
        // receives a Long.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        switch (this.kind) {
            // Kind 1 only ever sets featureEnabled to true; a later false leaves it true.
            case 1:
                if (enabled) {
                    sdk.Sdk.featureEnabled = true;
                    return;
                }
                sdk.Sdk sdkInstance = sdk.Sdk.INSTANCE;
                return;
            default:
                if (enabled) {
                    autolog.AutoLogger logger = autolog.AutoLogger.INSTANCE;
                    if (!crashguard.CrashGuard.isDisabled(autolog.AutoLogger.class)) {
                        try {
                            // The enabled flag is set before start, so it stays true even if start
                            // throws and the error goes to CrashGuard.
                            autolog.AutoLogger.enabled = true;
                            autolog.AutoLogger.INSTANCE.start();
                        } catch (Throwable th) {
                            crashguard.CrashGuard.handle(autolog.AutoLogger.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object readJson(JsonReader jsonReader) throws IOException {
        return json.ReportJson.readAttribute(jsonReader);
    }

    @Override
    public final void write(Object obj, util.EventFlags flags) {
        analytics.AnalyticsListener listener = (analytics.AnalyticsListener) obj;
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle bundle) {
        switch (this.kind) {
            case 6:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(source.TrackGroupArray.FIELD_TRACK_GROUPS);
                // A missing list gives an empty TrackGroupArray. Otherwise each entry is rebuilt
                // through TrackGroup.CREATOR, in list order.
                return parcelableArrayList == null ? new source.TrackGroupArray() : new source.TrackGroupArray((source.TrackGroup[]) util.BundleUtil.fromBundleList(source.TrackGroup.CREATOR, parcelableArrayList).toArray(new source.TrackGroup[0]));
            default:
                // Missing width, height and rotation default to 0, and a missing pixel ratio
                // defaults to 1.0. The constructor takes the ratio as its first argument.
                int width = bundle.getInt(video.VideoSize.FIELD_WIDTH, 0);
                int height = bundle.getInt(video.VideoSize.FIELD_HEIGHT, 0);
                int rotation = bundle.getInt(video.VideoSize.FIELD_ROTATION, 0);
                float pixelRatio = bundle.getFloat(video.VideoSize.FIELD_PIXEL_RATIO, 1.0f);
                return new video.VideoSize(pixelRatio, width, height, rotation);
        }
    }

    @Override
    public final double transform(double value) {
        // Inverse of MultiCallback.transform. Magnitudes at or above 0.04045 are scaled, offset
        // and raised to the power 2.4; smaller ones are multiplied linearly; the sign is then
        // copied back. Example: 0.7354 gives (0.7354 * 0.94787 + 0.05213)^2.4 ≈ 0.5, and 0.0129
        // gives about 0.001.
        double abs = Math.abs(value);
        return Math.copySign(abs >= 0.04045d ? Math.pow((abs * 0.9478672985781991d) + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * abs, value);
    }
}
