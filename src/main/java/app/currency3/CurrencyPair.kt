/*
 * Packs one trading pair's market figures and trading limits into a Parcelable value so it can be
 * passed through Android Parcels. writeToParcel writes the fields in declaration order: ints as
 * ints, strings as strings, and BigDecimals as Serializable. CurrencyPairCreator reads them back
 * in exactly that order and ends with the status, which is handled by PairStatus's own parcel
 * methods. PairStatus maps integer codes to constants, but it parcels itself by constant name, so
 * the codes never enter a Parcel.
 */
package app.currency3

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * This class includes all information about a trading pair.
 * There are two things in each trading pair - base currency and quote currency.
 */
data class CurrencyPair (
    val id: Int,
    val baseCurrency: String,
    val baseCurrencyName: String,
    val quoteCurrency: String,
    val quoteCurrencyName: String,
    val price: BigDecimal,
    val price24hChange: BigDecimal,
    val volume24hChange: BigDecimal,
    val amount24hChange: BigDecimal,
    val lowPrice24h: BigDecimal,
    val highPrice24h: BigDecimal,
    val priceScale: Int,
    val quantityScale: Int,
    val volumeScale: Int,
    val minQuantity: BigDecimal,
    val minVolume: BigDecimal,
    val state: PairStatus): Parcelable {

    /**
     * Each constant carries an integer code in value, which fromValue uses to map incoming
     * numbers.
     */
    enum class PairStatus(val value: Int): Parcelable {
        DRAFT(1),
        REJECTED(2),
        BLOCKED(3),
        COMMITTED(4),
        RESTRICTED(5),
        UNKNOWN_TYPE(0);    // Неизвестный тип

        override fun describeContents(): Int = 0

        /**
         * Writes the constant's name rather than its code, so a renamed constant can no longer be
         * read from a Parcel written under the old name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
            parcel.writeString(name)
        }

        companion object {
            /**
             * Any code other than 1 to 5, including 0 and negatives, becomes UNKNOWN_TYPE. For
             * example, 4 returns COMMITTED and 9 returns UNKNOWN_TYPE.
             */
            fun fromValue(valueInt: Int): PairStatus {
                return when (valueInt) {
                    DRAFT.value -> DRAFT
                    REJECTED.value -> REJECTED
                    BLOCKED.value -> BLOCKED
                    COMMITTED.value -> COMMITTED
                    RESTRICTED.value -> RESTRICTED
                    else -> UNKNOWN_TYPE
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<PairStatus> = PairStatusCreator()
        }

        class PairStatusCreator: Parcelable.Creator<PairStatus> {
            override fun createFromParcel(parcel: Parcel): PairStatus {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and !! throws if the Parcel holds a null string.
                return PairStatus.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PairStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order is the wire format, and createFromParcel must read in the same order. A
     * field added here must also be read at the matching position there, or every later read is
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeInt(id)
        parcel.writeString(baseCurrency)
        parcel.writeString(baseCurrencyName)
        parcel.writeString(quoteCurrency)
        parcel.writeString(quoteCurrencyName)
        parcel.writeSerializable(price)
        parcel.writeSerializable(price24hChange)
        parcel.writeSerializable(volume24hChange)
        parcel.writeSerializable(amount24hChange)
        parcel.writeSerializable(lowPrice24h)
        parcel.writeSerializable(highPrice24h)
        parcel.writeInt(priceScale)
        parcel.writeInt(quantityScale)
        parcel.writeInt(volumeScale)
        parcel.writeSerializable(minQuantity)
        parcel.writeSerializable(minVolume)
        state.writeToParcel(parcel, flags)
    }

    /**
     * Replaces the data-class generated string and uses the prefix CurrencyPairObject instead of
     * the class name.
     */
    override fun toString(): String {
        return "CurrencyPairObject(" +
                "id=$id, " +
                "baseCurrency=$baseCurrency, " +
                "baseCurrencyName=$baseCurrencyName, " +
                "quoteCurrency=$quoteCurrency, " +
                "quoteCurrencyName=$quoteCurrencyName, " +
                "price=$price, " +
                "price24hChange=$price24hChange, " +
                "volume24hChange=$volume24hChange, " +
                "amount24hChange=$amount24hChange, " +
                "lowPrice24h=$lowPrice24h, " +
                "highPrice24h=$highPrice24h, " +
                "priceScale=$priceScale, " +
                "quantityScale=$quantityScale, " +
                "volumeScale=$volumeScale, " +
                "minQuantity=$minQuantity, " +
                "minVolume=$minVolume, " +
                "state=$state)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyPair> = CurrencyPairCreator()
    }

    class CurrencyPairCreator: Parcelable.Creator<CurrencyPair> {
        /**
         * Reads the fields in writeToParcel's order. If the order is shifted, the BigDecimal casts
         * fail with ClassCastException, and each readString()!! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyPair =
            CurrencyPair(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                PairStatus.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<CurrencyPair?> = arrayOfNulls(size)
    }
}
