/*
 * Models the order-list filter criteria as a sealed hierarchy, where each item carries a string
 * resource used as its title. Each subclass is Parcelable and writes its fields by hand, and its
 * Parcel constructor reads them back in exactly the same order. Every enum is written as its name
 * and restored with valueOf, which throws on a name it does not know. A nullable field is written
 * as an int flag, 0 for null and 1 for present, and the value follows only when the flag is 1.
 * OrderHistoryHeader keeps one instance of each subclass.
 */
package app.orderfilter2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.transactionfilter.TransactionDirection
import com.evdatec.android.R

sealed class FilterItem(
    @StringRes val title: Int
) {

    data class OrderSortType(
        val order: TransactionDirection = TransactionDirection.UNKNOWN,
        val value: OrderSortField? = null
    ) : FilterItem(R.string.sort_title), Parcelable {

        /**
         * Reads the direction name first and then the presence flag, followed by the field name
         * when present. This order mirrors writeToParcel, and readString()!! throws if no string
         * was written.
         */
        constructor(parcel: Parcel) : this(
            TransactionDirection.valueOf(parcel.readString()!!),
            parcel.run {
                // A 0 flag means value was null when written, so no name string follows and none
                // may be read.
                if (readInt() == 0)
                    null
                else
                    OrderSortField.valueOf(readString()!!)
            }
        )

        /**
         * The order field is non-null, so its name is always written. The nullable value gets a
         * flag so the reader knows whether a name string follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(order.name)

            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(value.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android uses this CREATOR to rebuild instances from a Parcel, and it delegates to the
         * Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<OrderSortType> {

            override fun createFromParcel(parcel: Parcel): OrderSortType {
                return OrderSortType(parcel)
            }

            /**
             * Only allocates the array, and every slot stays null until it is filled.
             */
            override fun newArray(size: Int): Array<OrderSortType?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Holds either a preset, an explicit from/to pair of Long values, or any mix of these, and all
     * three default to null.
     */
    data class Period(
        val value: PeriodPreset? = null,
        val from: Long? = null,
        val to: Long? = null
    ) : FilterItem(R.string.transactionFilter_period_title), Parcelable {

        /**
         * Reads three blocks in the order value, from, to, each as a flag followed by the value
         * only when the flag is non-zero. For example, Period(null, 5L, null) writes 0, 1, 5, 0
         * and is read back the same way.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readString()!!.let { PeriodPreset.valueOf(it) }
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            }
        )

        /**
         * Writes the blocks in the same order the Parcel constructor reads them, so swapping any
         * two would shift every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(value.name)
            }
            if (from == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(from)
            }
            if (to == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(to)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Period> {

            override fun createFromParcel(parcel: Parcel): Period {
                return Period(parcel)
            }

            override fun newArray(size: Int): Array<Period?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class OrderType(
        val value: OrderTypeKind = OrderTypeKind.ALL_TYPES
    ) : FilterItem(R.string.trade_order_type), Parcelable {

        /**
         * Writes no presence flag because the value is non-null and defaults to ALL_TYPES, so a
         * single name string is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!.let { OrderTypeKind.valueOf(it) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderType> {

            override fun createFromParcel(parcel: Parcel): OrderType {
                return OrderType(parcel)
            }

            override fun newArray(size: Int): Array<OrderType?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class Action(
        val value: OrderSide = OrderSide.SELL_AND_BUY
    ) : FilterItem(R.string.action), Parcelable {

        /**
         * Like OrderType, this writes just one non-null enum name, and its value defaults to
         * SELL_AND_BUY.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!.let { OrderSide.valueOf(it) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Action> {

            override fun createFromParcel(parcel: Parcel): Action {
                return Action(parcel)
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Stores a nullable string value and a selection flag, and both default to empty and
     * unselected.
     */
    data class Pair(
        val value: String? = null,
        val isSelected: Boolean = false
    ) : FilterItem(R.string.order_type_market), Parcelable {

        /**
         * writeString and readString carry null themselves, so value needs no flag. Any non-zero
         * int reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pair> {

            override fun createFromParcel(parcel: Parcel): Pair {
                return Pair(parcel)
            }

            override fun newArray(size: Int): Array<Pair?> {
                return arrayOfNulls(size)
            }

        }
    }

}
