/*
 * Holds the order history screen's filter choices as a sealed hierarchy. Each subclass passes a
 * fixed string resource title to the base and makes itself Parcelable by hand. Enums are written
 * by name and restored with valueOf. Nullable fields are written as a 1 or 0 presence flag,
 * followed by the value only when the flag is 1. Each constructor that reads a Parcel must consume
 * fields in exactly the order writeToParcel produced them, or later reads shift and fail.
 */
package com.evdatec.android.view.order_history.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.domain.transaction.model.SortOrder

/**
 * The title is chosen by each subclass and is never parcelled, because every constructor supplies
 * it again when an object is rebuilt.
 */
sealed class OrderHistoryFilter(@StringRes val title: Int) {
    data class Period(
        val value: OrderHistoryPeriodValue? = null,
        val from: Long? = null,
        val to: Long? = null
    ) : OrderHistoryFilter(R.string.transaction_filter_period), Parcelable {
        /**
         * Reads three flag/value pairs in the order writeToParcel writes them. A 0 flag yields
         * null and skips the value read, so nothing is consumed for an absent field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else OrderHistoryPeriodValue.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: value null, from 1000, to null writes 0, 1, 1000, 0, and the reading
            // constructor turns that back into Period(null, 1000, null).
            value?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: run { parcel.writeInt(0) }
            from?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: run { parcel.writeInt(0) }
            to?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: run { parcel.writeInt(0) }
        }

        /**
         * Returns 0 because no file descriptors are written, which is the Parcelable convention
         * for this flag.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Android finds the static CREATOR field it needs
         * to rebuild parcelled objects of this type.
         */
        companion object CREATOR : Parcelable.Creator<Period> {
            override fun createFromParcel(parcel: Parcel): Period {
                return Period(parcel)
            }

            override fun newArray(size: Int): Array<Period?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Pair(
        val value: String? = null,
        val isSelected: Boolean = false
    ) : OrderHistoryFilter(R.string.order_type_market), Parcelable {
        /**
         * No presence flag is needed for value, because writeString and readString both carry null
         * themselves. isSelected travels as 1 or 0, and any non-zero int reads back as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val intIfSelected = if (isSelected) 1 else 0
            with(parcel) {
                writeString(value)
                writeInt(intIfSelected)
            }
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

    data class OrderType(
        val value: OrderHistoryFilterTypeValue = OrderHistoryFilterTypeValue.ALL_TYPES
    ) : OrderHistoryFilter(R.string.order_type), Parcelable {
        /**
         * The !! throws if the string is null. writeToParcel always writes a non-null name.
         * valueOf throws IllegalArgumentException if the name no longer matches a constant, for
         * example after an enum rename between write and read.
         */
        constructor(parcel: Parcel) : this(
            OrderHistoryFilterTypeValue.valueOf(parcel.readString()!!)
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

    data class OrderSortType(
        val order: SortOrder = SortOrder.UNKNOWN,
        val value: OrderHistoryFilterSortTypeValue? = null
    ) : OrderHistoryFilter(R.string.sort_title), Parcelable {
        /**
         * order is non-null and so is written first without a flag. Only value gets the 1 or 0
         * presence flag.
         */
        constructor(parcel: Parcel) : this(
            SortOrder.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else OrderHistoryFilterSortTypeValue.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(order.name)
            value?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: run { parcel.writeInt(0) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderSortType> {
            override fun createFromParcel(parcel: Parcel): OrderSortType {
                return OrderSortType(parcel)
            }

            override fun newArray(size: Int): Array<OrderSortType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Action(
        val value: OrderHistoryFilterActionValue = OrderHistoryFilterActionValue.SELL_AND_BUY
    ) : OrderHistoryFilter(R.string.action), Parcelable {
        /**
         * Like OrderType, this reads the enum name written by writeToParcel with no flag, because
         * value can never be null.
         */
        constructor(parcel: Parcel) : this(
            OrderHistoryFilterActionValue.valueOf(parcel.readString()!!)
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
}
