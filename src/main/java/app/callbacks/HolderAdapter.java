/*
 * Adapts one target object, given at construction and held as a plain Object, to several callback
 * interfaces. Each method casts target to the type it needs, so an instance only works through the
 * interface that matches its target, and any other call throws ClassCastException. The callbacks
 * commit IME content to a View, group cursor rows into a map of sets, fill a trade form from price
 * and amount strings in a result bundle, clamp an encoded tariff value to its range, and forward
 * playback info to a listener.
 */
package app.callbacks;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.ViewCompat;

import fragments.ResultListener;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.markets.pair2.MarketsPairFragment;

import player.PlaybackInfo;

import kotlin.ranges.RangesKt;

import text.DecimalParser;
import text.StringReplacer;

import app.trade2.PairTradeDelegate;

public final class HolderAdapter implements TradeView, inputcontent.CommitContentListener, eventstore.EventStore.Function,
        util.ListenerSet.Event, ResultListener, client.ComponentRegistry.Listener {
    /**
     * Shared by every callback. Its runtime type must match the method called: View, Map,
     * MarketsPairFragment, ClientTariff or PlaybackInfo.
     */
    public final Object target;

    public HolderAdapter(Object target) {
        this.target = target;
    }

    public final boolean commitContent(inputcontent.InputContentInfo contentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // Bit 0 of flags asks for a permission request before the content is read. On API 25 and
        // above a failed request stops here and reports false, so content the app cannot read is
        // never inserted.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.impl.getInputContentInfo();
            // The extra goes into a new Bundle, copied from the caller's when one is given, so the
            // passed bundle is left untouched. Below API 25, or without the flag, the caller's
            // bundle, possibly null, is passed on unchanged.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        inputcontent.InputContentInfo.Impl impl = contentInfo.impl;
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        compat.ContentInfo.Builder builder;
        if (sdkInt >= 31) {
            builder = new compat.ContentInfo.PlatformBuilder(data, 2);
        } else {
            builder = new compat.ContentInfo.CompatBuilder(data, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        // Reports success only when performReceiveContent returns null for the built content.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        transport.Encoding defaultEncoding = eventstore.EventStore.DEFAULT_ENCODING;
        // Reads from the cursor's current position to its end. Column 0 is the map key, and
        // columns 1 and 2 form one Metadata entry. Example: rows (7,a,b), (7,c,d) and (9,e,f) give
        // key 7 a set with two entries and key 9 a set with one; a key's set is created the first
        // time that key appears.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new eventstore.EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        // The results are left in the target map, and the return value carries nothing.
        return null;
    }

    @Override
    public final void onAction(Bundle bundle, String requestKey) {
        MarketsPairFragment marketsPairFragment = (MarketsPairFragment) this.target;
        MarketsPairFragment.Companion companion = MarketsPairFragment.Companion;
        String string = bundle.getString("ON_ITEM_CLICK_PRICE_KEY");
        BigDecimal price;
        // Commas are removed before parsing, so "1,234.50" becomes 1234.50. A missing key, or text
        // that parseOrNull rejects, falls back to zero instead of failing.
        if (string == null || (price = DecimalParser.parseOrNull(StringReplacer.replace(string, ",", ""))) == null) {
            price = BigDecimal.ZERO;
        }
        String string2 = bundle.getString("ON_ITEM_CLICK_AMOUNT_KEY");
        BigDecimal amount;
        if (string2 == null || (amount = DecimalParser.parseOrNull(StringReplacer.replace(string2, ",", ""))) == null) {
            amount = BigDecimal.ZERO;
        }
        PairTradeDelegate pairTradeDelegate = marketsPairFragment.pairDataController;
        // When the fragment has no trade delegate the parsed values are dropped, but the
        // bottom-sheet call below still runs.
        if (pairTradeDelegate != null) {
            pairTradeDelegate.setPriceAndAmount(price, amount);
        }
        BottomSheetBehavior.B(marketsPairFragment.binding.bottomSheet.container).I(3);
    }

    @Override
    public final double transform(double value) {
        ClientTariff clientTariff = (ClientTariff) this.target;
        // Encodes first and clamps afterwards, so the result always lies between minValue and
        // maxValue. TaskAdapter.transform uses the opposite order. coerceIn throws
        // IllegalArgumentException if minValue exceeds maxValue.
        return RangesKt.coerceIn(clientTariff.encodeTransfer.transform(value), clientTariff.minValue, clientTariff.maxValue);
    }

    @Override
    public final void applyTo(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((com.google.android.exoplayer2.w_2.c_2) obj).n0(com.google.android.exoplayer2.k_2.m0(playbackInfo));
    }
}
