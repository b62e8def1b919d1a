/*
 * Holds one currency pair's identity, latest price, 24-hour statistics, display scales and minimum
 * order sizes, and lets it be passed through an Android Parcel. writeToParcel writes the fields in
 * a fixed sequence, and Creator.createFromParcel reads them back in exactly that sequence, so the
 * two lists must change together. BigDecimal values travel through Java serialization. The nested
 * State enum is written as its constant name and rebuilt by name.
 */
package com.evdatec.android.v2.api.socket.currencypairs.model.uplevel

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CurrencyPairObject(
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
    val state: State
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each write here pairs with one read in Creator; reordering, adding or dropping a line on one
     * side only shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(baseCurrency)
        parcel.writeString(baseCurrencyName)
        parcel.writeString(quoteCurrency)
        parcel.writeString(quoteCurrencyName)
        // Parcel has no BigDecimal writer, so these values are serialized and cast back to
        // BigDecimal on read.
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
        // State is written inline without class information, so the reader calls State.CREATOR
        // directly instead of readParcelable.
        state.writeToParcel(parcel, flags)
    }

    enum class State(val value: Int) : Parcelable {
        DRAFT(1),
        REJECTED(2),
        BLOCKED(3),
        COMMITTED(4),
        RESTRICTED(5),
        UNKNOWN_TYPE(0);

        override fun describeContents() = 0

        /**
         * Only the name is written, not the numeric value, so renaming a constant changes what
         * older parcels can be read back as.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
        }

        companion object {

            // Maps a numeric state value to its constant; unknown values give UNKNOWN_TYPE.
            fun from(value: Int): State {
                // For example, from(4) gives COMMITTED and from(9) gives UNKNOWN_TYPE.
                return when (value) {
                    DRAFT.value -> DRAFT
                    REJECTED.value -> REJECTED
                    BLOCKED.value -> BLOCKED
                    COMMITTED.value -> COMMITTED
                    RESTRICTED.value -> RESTRICTED
                    else -> UNKNOWN_TYPE
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<State> = State.Creator()
        }

        class Creator : Parcelable.Creator<State> {
            /**
             * valueOf throws for a name matching no constant, and a null string fails at the
             * non-null assertion.
             */
            override fun createFromParcel(parcel: Parcel) = State.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<State>(size)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyPairObject> = CurrencyPairObject.Creator()
    }

    class Creator : Parcelable.Creator<CurrencyPairObject> {
        override fun createFromParcel(parcel: Parcel): CurrencyPairObject {
            // If the stream is out of step with writeToParcel, a cast here fails with
            // ClassCastException.
            return CurrencyPairObject(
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
                State.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CurrencyPairObject>(size)
    }
}
