/*
 * Describes one transaction row in the history list and flattens it to and from a Parcel field by
 * field. A Parcel has no field names, so writeToParcel and HistoryItemCreator must keep the same
 * field order. The enum travels as its name and the boolean as an int. Two fixed sample rows share
 * one address and differ in sign, direction, colour and limit flag.
 */
package app.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.theme.AppColors
import com.evdatec.android.R
import graphics.Colors
import androidx.compose.ui.graphics.toArgb

data class HistoryItemViewState(
    val value: String,
    val address: String,
    val direction: TransactionDirection,
    val colorValue: Int,
    @StringRes
    val statusMessageResId: Int,
    val transactionID: Long,
    val isLimitError: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(value)
            writeString(address)
            // Stored by name; on read, valueOf throws IllegalArgumentException if the name matches
            // no constant.
            writeString(direction.name)
            writeInt(colorValue)
            writeInt(statusMessageResId)
            writeLong(transactionID)
            // Encoded as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (isLimitError) 1 else 0)
        }
    }

    internal class HistoryItemCreator : Parcelable.Creator<HistoryItemViewState> {
        override fun createFromParcel(parcel: Parcel): HistoryItemViewState {
            // Reads in exactly the write order; a mismatch would shift every later field, for
            // example reading colorValue from where the resource id sits.
            return HistoryItemViewState(
                value = parcel.readString()!!,
                address = parcel.readString()!!,
                direction = TransactionDirection.valueOf(parcel.readString()!!),
                colorValue = parcel.readInt(),
                statusMessageResId = parcel.readInt(),
                transactionID = parcel.readLong(),
                isLimitError = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HistoryItemViewState?> {
            return arrayOfNulls(size)
        }
    }

    enum class TransactionDirection {
        WITHDRAW,
        DEPOSIT,
        MERCURIO,
        UNKNOWN
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItemViewState> = HistoryItemCreator()

        init {
            // The converted value is discarded.
            Colors.defaultColor.toArgb()
        }

        /**
         * Colour fields hold packed ARGB ints from Compose's toArgb, so they pass through the
         * Parcel as plain ints.
         */
        val WITHDRAW_SAMPLE = HistoryItemViewState(
            value = "- 0.000001 USDT",
            address = "TjwvpJrl5h4QgHL5f4N17wkpkkiKzS4m8x",
            direction = TransactionDirection.WITHDRAW,
            colorValue = AppColors.primaryBack.toArgb(),
            statusMessageResId = R.string.transaction_status_completed,
            transactionID = 0.toLong(),
            isLimitError = true
        )

        val DEPOSIT_SAMPLE = HistoryItemViewState(
            value = "+ 0.000001 USDT",
            address = "TjwvpJrl5h4QgHL5f4N17wkpkkiKzS4m8x",
            direction = TransactionDirection.DEPOSIT,
            colorValue = AppColors.secondary.toArgb(),
            statusMessageResId = R.string.transaction_status_completed,
            transactionID = 0.toLong(),
            isLimitError = false
        )
    }
}
