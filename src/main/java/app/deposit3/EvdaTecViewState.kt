/*
 * Holds the deposit details for one currency: a blocked flag, the currency picker state, the
 * currency code, the chain list and selected chain, the address options and selected address, the
 * address value and a memo. It is parcelled by hand. writeToParcel and EvdaTecViewStateCreator
 * must keep the same field order, the same list encodings and the same null markers, or every
 * later field is read from the wrong position. The companion provides EMPTY and the sample states
 * BTC and BLOCKED_BTC.
 */
package app.deposit3

import android.os.Parcel
import android.os.Parcelable

import app.staking2.SelectCurrencyViewState

data class EvdaTecViewState(
    val isCurrencyBlocked: Boolean,
    val selectCurrencyViewState: SelectCurrencyViewState,
    val currencyCode: String,
    val availableChains: List<String>,
    val selectedChain: String?,
    val availableAddresses: List<EvdaTecUiAddress>,
    val selectedAddress: EvdaTecUiAddress?,
    val addressValue: String?,
    val memo: String?
) : Parcelable {

    override fun toString(): String {
        return "EvdaTecViewState(isCurrencyBlocked=$isCurrencyBlocked, selectCurrencyViewState=$selectCurrencyViewState, currencyCode=$currencyCode, availableChains=$availableChains, selectedChain=$selectedChain, availableAddresses=$availableAddresses, selectedAddress=$selectedAddress, addressValue=$addressValue, memo=$memo)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCurrencyBlocked) 1 else 0)
        selectCurrencyViewState.writeToParcel(parcel, flags)
        parcel.writeString(currencyCode)
        // writeStringList stores the size and then each string, and createStringArrayList reads
        // that same layout back.
        parcel.writeStringList(availableChains)
        // Nullable strings are written directly, and readString returns null for them on the read
        // side.
        parcel.writeString(selectedChain)
        // The count goes first so the reader knows how many address entries to read. BTC, for
        // example, writes 3 followed by three name/type pairs.
        parcel.writeInt(availableAddresses.size)
        availableAddresses.forEach { it.writeToParcel(parcel, flags) }
        // A 0/1 presence marker, because a null selection cannot be passed to writeToParcel.
        selectedAddress.let { add ->
            if (add == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                add.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(addressValue)
        parcel.writeString(memo)
    }

    companion object {
        /**
         * EMPTY uses empty strings rather than null for the currency code and selected chain, so
         * the non-null reads in the creator still succeed.
         */
        val EMPTY = EvdaTecViewState(
            isCurrencyBlocked = false,
            SelectCurrencyViewState.EMPTY,
            "",
            listOf<String>(),
            "",
            listOf<EvdaTecUiAddress>(),
            selectedAddress = null,
            addressValue = null,
            memo = null,
        )

        val BTC = EvdaTecViewState(
            isCurrencyBlocked = false,
            SelectCurrencyViewState.SAMPLE,
            "BTC",
            availableChains = listOf("Segwit", "Legacy"),
            "Segwit",
            availableAddresses = listOf(
                EvdaTecUiAddress(
                    name = "ERC-20",
                    type = "ERC-20"
                ),
                EvdaTecUiAddress(
                    name = "TRC-20",
                    type = "TRC-20"
                ),
                EvdaTecUiAddress(
                    name = "BTRC12332",
                    type = "BTRC12332"
                ),
            ),
            selectedAddress = EvdaTecUiAddress(
                name = "TRC-20",
                type = "TRC-20"
            ),
            addressValue = "0x1234567890123456789012345678901234567890",
            memo = "123456",
        )

        /**
         * copy keeps every other BTC field and changes only the blocked flag.
         */
        val BLOCKED_BTC = BTC.copy(isCurrencyBlocked = true)

        @JvmField
        val CREATOR: Parcelable.Creator<EvdaTecViewState> = EvdaTecViewStateCreator()
    }

    class EvdaTecViewStateCreator : Parcelable.Creator<EvdaTecViewState> {
        override fun createFromParcel(parcel: Parcel): EvdaTecViewState {
            val isCurrencyBlocked = parcel.readInt() != 0
            val selectCurrencyViewState = SelectCurrencyViewState.CREATOR.createFromParcel(parcel)
            // The currency code and chain list must be present, and requireNotNull throws
            // IllegalArgumentException if the parcel holds null at either position.
            val currencyCode = requireNotNull(parcel.readString())
            val availableChains = requireNotNull(parcel.createStringArrayList())
            val selectedChain = parcel.readString()
            // The remaining fields are read inside the argument list. Kotlin evaluates named
            // arguments in the order written, so the parcel is consumed in the same order that
            // writeToParcel used.
            return EvdaTecViewState(
                isCurrencyBlocked = isCurrencyBlocked,
                selectCurrencyViewState = selectCurrencyViewState,
                currencyCode = currencyCode,
                availableChains = availableChains,
                selectedChain = selectedChain,
                availableAddresses = List<EvdaTecUiAddress>(parcel.readInt()) {
                    EvdaTecUiAddress.CREATOR.createFromParcel(parcel)
                },
                selectedAddress = if (parcel.readInt() == 0) null else EvdaTecUiAddress.CREATOR.createFromParcel(
                    parcel
                ),
                addressValue = parcel.readString(),
                memo = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvdaTecViewState?> {
            return arrayOfNulls(size)
        }
    }
}
