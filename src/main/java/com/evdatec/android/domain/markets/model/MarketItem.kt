/*
 * Parcelable market-pair model whose equals and hashCode are written by hand over the same twelve
 * properties in the same order, which keeps the two consistent. Several of those properties are
 * var, so they must not change while an item is stored in a hash-based set or used as a map key,
 * or lookups may no longer find it.
 */
package com.evdatec.android.domain.markets.model

import android.os.Parcelable
import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.CurrencyExtra
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketItem(
        val baseCurrency: String,
        val volume: BigDecimal,
        val quoteCurrency: String,
        val price: BigDecimal,
        val usdtPrice: BigDecimal,
        val priceVariation: BigDecimal,
        var isFavorite: Boolean,
        val searchQuery: String = "",
        var lowPrice24h: BigDecimal = BigDecimal.ONE,
        var highPrice24h: BigDecimal = BigDecimal.ONE,
        var priceScale: Int = 0,
        var volumeScale: Int = 0,
        var miniBarsArray: FloatArray = floatArrayOf(),
        val extra: CurrencyExtra?
) : Parcelable {

    /**
     * Built on each read from the two currency codes; for example, baseCurrency BTC and
     * quoteCurrency USDT give BTC/USDT.
     */
    val pairString: String
        get() = "$baseCurrency/$quoteCurrency"

    // miniBarsArray and extra are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class check, so null or any other type returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as MarketItem

        if (baseCurrency != other.baseCurrency) return false
        // BigDecimal equality also compares scale, so a volume of 1.0 does not equal 1.00; the
        // same holds for the other decimal fields and their hashes.
        if (volume != other.volume) return false
        if (quoteCurrency != other.quoteCurrency) return false
        if (price != other.price) return false
        if (usdtPrice != other.usdtPrice) return false
        if (priceVariation != other.priceVariation) return false
        if (isFavorite != other.isFavorite) return false
        if (searchQuery != other.searchQuery) return false
        if (lowPrice24h != other.lowPrice24h) return false
        if (highPrice24h != other.highPrice24h) return false
        if (priceScale != other.priceScale) return false
        if (volumeScale != other.volumeScale) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseCurrency.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + quoteCurrency.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + usdtPrice.hashCode()
        result = 31 * result + priceVariation.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + lowPrice24h.hashCode()
        result = 31 * result + highPrice24h.hashCode()
        // Int fields are added as their own values, since an Int's hash is the value itself.
        result = 31 * result + priceScale
        result = 31 * result + volumeScale
        return result
    }
}
