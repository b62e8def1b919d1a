/*
 * Describes one currency on one blockchain, labeled by the blockchain name, and passes between
 * Android components as a Parcelable. writeToParcel stores ticker, blockchainId and blockchainName
 * in that order, and WalletCurrencyCreator reads them back in the same order. Equality and hashing
 * cover the same three fields.
 */
package app.withdraw

import android.os.Parcel
import android.os.Parcelable
import labels.Labeled

class WalletCurrency(
    val ticker: String,
    val blockchainId: Int,
    val blockchainName: String
) : Labeled, Parcelable {

    override val label: String get() = blockchainName

    override fun describeContents(): Int = 0

    /**
     * The order must match createFromParcel, which reads a string, an int and a string by
     * position. Reordering only one side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticker)
        dest.writeInt(blockchainId)
        dest.writeString(blockchainName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletCurrency) return false

        if (ticker != other.ticker) return false
        if (blockchainId != other.blockchainId) return false
        if (blockchainName != other.blockchainName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ticker.hashCode()
        result = 31 * result + blockchainId
        result = 31 * result + blockchainName.hashCode()
        return result
    }

    override fun toString(): String =
        "WalletCurrency(ticker=$ticker, blockchainId=$blockchainId, " +
                "blockchainName=$blockchainName)"

    class WalletCurrencyCreator : Parcelable.Creator<WalletCurrency> {
        override fun createFromParcel(source: Parcel): WalletCurrency {
            // Each !! throws NullPointerException if a string slot comes back null.
            return WalletCurrency(
                source.readString()!!, source.readInt(),
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WalletCurrency?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletCurrency> = WalletCurrencyCreator()
    }
}
