/*
 * Holds a market snapshot for one trading pair and can be put in an Android Parcel or Bundle. Its
 * equality and hash are written by hand and compare the identifying, price, volume, favorite and
 * search fields, so two snapshots differ whenever any of these values changes.
 */
package market

import android.os.Parcelable
import app.currency.model.CurrencyExtra
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, including miniBarsArray and
 * extra, even though equality ignores them.
 */
@Parcelize
data class MarketItem(
    val baseCurrency: String,
    val volume: BigDecimal,
    val quoteCurrency: String,
    val price: BigDecimal,
    val usdtPrice: BigDecimal,
    val priceVariation: BigDecimal,
    var isFavorite: Boolean,
    val searchQuery: String,
    val lowPrice24h: BigDecimal,
    val highPrice24h: BigDecimal,
    val priceScale: Int,
    val volumeScale: Int,
    val miniBarsArray: FloatArray,
    val extra: CurrencyExtra?,
) : Parcelable {
    /**
     * For base "BTC" and quote "USDT" this gives "BTC/USDT".
     */
    fun pairSymbol() =
        "$baseCurrency/$quoteCurrency"

    // miniBarsArray and extra are left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MarketItem
        if (baseCurrency != other.baseCurrency) return false
        // BigDecimal equality also checks scale, so volumes 1.0 and 1.00 make the items unequal.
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
        return volumeScale == other.volumeScale
    }

    /**
     * This hashes the same fields equals compares, so equal items hash alike. Because isFavorite
     * is a var, changing it also changes the hash.
     */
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
        result = 31 * result + priceScale
        result = 31 * result + volumeScale
        return result
    }
}
