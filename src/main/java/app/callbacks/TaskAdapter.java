/*
 * Pairs a kind code with a target object. Each method casts target to the type it expects, so an
 * instance only works through the interface that matches its target; applyTo also switches on kind
 * 3 versus the rest. The methods pick a subtitle or fallback extractor for a format, pass an
 * exception to a listener, store a native crash component once it is available, run a stored task,
 * report the main activity's loading state, open a trade screen from the markets fragment, and
 * clamp and then decode a tariff value.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.SearchView;

import com.evdatec.android.view.main.ui.activity.MainActivity;

import app.screens.FragmentFactory;

import fragments.ResultListener;

import java.util.Map;

import app.main.MainActivityPresenter;

import app.markets.pair2.MarketsPairFragment;

import player.PlaybackInfo;

import kotlin.ranges.RangesKt;

public final class TaskAdapter implements TradeView, tasks.TaskRunner.Task, sync.SynchronizationGuard.CriticalSection,
        util.ListenerSet.Event, util.Consumer, extractor.ExtractorsFactory, deferred.Deferred.Handler,
        splash.KeepOnScreenCondition, SearchView.l_2, ResultListener {
    public final int kind;
    /**
     * Its runtime type must match the method used: a format, Exception, NativeComponentHolder,
     * StoreTask, MainActivity, MarketsPairFragment, ClientTariff, PlaybackInfo or k_2. A mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public TaskAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final extractor.Extractor[] createSources() {
        com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2) this.target;
        extractor.Extractor[] extractors = new extractor.Extractor[1];
        subtitles.SubtitleDecoderFactory decoderFactory = subtitles.SubtitleDecoderFactory.DEFAULT;
        // A SubtitleExtractor, with a decoder created for the format, is used only when the
        // default decoder factory supports that format. Otherwise the format goes to the d_2.b_2
        // extractor.
        extractors[0] = decoderFactory.supportsFormat(format) ? new subtitles.SubtitleExtractor(decoderFactory.createDecoder(format), format) : new com.google.android.exoplayer2.source.d_2.b_2(format);
        return extractors;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.c_2.a_2) obj).e((Exception) this.target);
    }

    @Override
    public final void onCrashlyticsAvailable(deferred.Provider provider) {
        nativecrash.NativeComponentHolder holder = (nativecrash.NativeComponentHolder) this.target;
        // The debug line is written only when the tag is loggable at level 3, which is DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativecrash.NativeComponent component = (nativecrash.NativeComponent) provider.get();
        // The provider is resolved when this callback runs, and the component is stored in the
        // holder's componentRef for later readers.
        holder.componentRef.set(component);
    }

    @Override
    public final Object resolve() {
        // Runs the stored task directly on the calling thread and returns its result.
        return ((eventstore.StoreTask) this.target).perform();
    }

    @Override
    public final boolean d() {
        MainActivityPresenter mainActivityPresenter;
        MainActivity mainActivity = (MainActivity) this.target;
        MainActivityPresenter mainActivityPresenter2 = mainActivity.viewModel;
        if (mainActivityPresenter2 == null) {
            mainActivityPresenter = null;
        } else {
            mainActivityPresenter = mainActivityPresenter2;
        }
        // Returns the presenter's current loadingState value as a plain boolean.
        Boolean bool = (Boolean) mainActivityPresenter.loadingState.getValue();
        return bool.booleanValue();
    }

    @Override
    public final void onAction(Bundle bundle, String requestKey) {
        MarketsPairFragment marketsPairFragment = (MarketsPairFragment) this.target;
        MarketsPairFragment.Companion companion = MarketsPairFragment.Companion;
        // The result bundle and request key are ignored. The screen opens for the fragment's
        // current trade pair and its price and quantity precisions.
        marketsPairFragment.getRouter().post(new FragmentFactory(marketsPairFragment.selectedTradePair, marketsPairFragment.pricePrecision, marketsPairFragment.quantityPrecision));
    }

    @Override
    public final extractor.Extractor[] createSourcesFor(Uri uri, Map map) {
        // Ignores the uri and map and builds the extractors from the target format.
        return createSources();
    }

    @Override
    public final double transform(double value) {
        ClientTariff clientTariff = (ClientTariff) this.target;
        // Clamps before decoding, so decodeTransfer only ever sees values within [minValue,
        // maxValue]. Example: with a range of 0 to 1, an input of 1.5 decodes 1 and an input of -2
        // decodes 0. coerceIn throws IllegalArgumentException if minValue exceeds maxValue.
        double clamped = RangesKt.coerceIn(value, clientTariff.minValue, clientTariff.maxValue);
        return clientTariff.decodeTransfer.transform(clamped);
    }

    @Override
    public final void applyTo(Object obj) {
        switch (this.kind) {
            // Kind 3 passes playbackInfo.playbackState to h0. Every other kind treats target as a
            // k_2 and passes its N field to G.
            case 3:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) obj;
                int playerConstant = com.google.android.exoplayer2.k_2.l0;
                listener.h0(playbackInfo.playbackState);
                return;
            default:
                com.google.android.exoplayer2.k_2 exoPlayer = (com.google.android.exoplayer2.k_2) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) obj).G(exoPlayer.N);
                return;
        }
    }
}
