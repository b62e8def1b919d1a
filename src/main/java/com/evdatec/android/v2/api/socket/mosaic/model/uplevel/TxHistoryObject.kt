/*
 * Models one transaction-history entry, with Gson field names, nested enums for type and statuses,
 * and Parcelable support. Each enum's from() maps a raw string or int to a constant. Type falls
 * back to UNKNOWN_TYPE, while the three status enums throw on unknown codes. writeToParcel and
 * createFromParcel must handle the same fields in the same order, and they carry enums by constant
 * name rather than by code.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Only fiatCardNumber and fiatBuyStatus may be null; the parcel code writes and reads every other
 * reference field assuming a value is present.
 */
data class TxHistoryObject(

    @SerializedName("txType") val txType: Type,

    @SerializedName("hash") val hash: String,

    @SerializedName("status") val status: Status,

    @SerializedName("assetId") val assetId: String,

    @SerializedName("blockchainId") val blockchainId: Int,

    @SerializedName("amount") val amount: BigDecimal,

    @SerializedName("address") val address: String,

    @SerializedName("timestamp") val timestamp: Long,

    @SerializedName("fiatCardNumber") val fiatCardNumber: String?,

    @SerializedName("fiatBuyStatus") val fiatBuyStatus: BuyStatus?,

    @SerializedName("fiatWithdrawStatus") val fiatWithdrawStatus: WithdrawStatus,

    @SerializedName("fiatTxId") val fiatTxId: String,

    @SerializedName("explorerUrl") val explorerUrl: Uri,

    @SerializedName("txId") val txId: Long

) : Parcelable {

    enum class Type(val value: String) {
        DEPOSIT("deposit"),
        WITHDRAW("withdraw"),
        MERCURYO("mercuryo_buy"),
        UNKNOWN_TYPE(""); // Using when uplevel give us something that we not ready for in app version

        companion object {
            /**
             * Compares the raw string with each known constant; anything else, such as "swap",
             * yields UNKNOWN_TYPE instead of throwing.
             */
            fun from(value: String): Type = when (value) {
                DEPOSIT.value -> DEPOSIT
                WITHDRAW.value -> WITHDRAW
                MERCURYO.value -> MERCURYO
                else -> UNKNOWN_TYPE
            }
        }
    }

    enum class Status(val value: Int) {
        UNKNOWN_STATUS(-1),

        INTERNAL_CONTROL(0),

        IN_PROCESS(1),

        SUCCESS(2),

        FAILED(3),

        DECLINED(4),

        KYC_LIMIT(5);

        companion object {
            /**
             * Codes run from -1 to 5; unlike Type.from, an unmatched code such as 6 throws
             * IllegalArgumentException instead of mapping to UNKNOWN_STATUS.
             */
            fun from(value: Int): Status = when (value) {
                UNKNOWN_STATUS.value -> UNKNOWN_STATUS

                INTERNAL_CONTROL.value -> INTERNAL_CONTROL

                IN_PROCESS.value -> IN_PROCESS

                SUCCESS.value -> SUCCESS

                FAILED.value -> FAILED

                DECLINED.value -> DECLINED

                KYC_LIMIT.value -> KYC_LIMIT

                else ->
                    throw IllegalArgumentException("TxHistoryObject.Status got incorrect argument: $value")
            }
        }
    }

    enum class BuyStatus(val value: Int) {
        BUY_UNKNOWN(0),

        BUY_NEW(1),

        BUY_PENDING(2),

        BUY_CANCELED(3),

        BUY_PAID(4),

        BUY_ORDER_FAILED(5),

        BUY_ORDER_SCHEDULED(6),

        BUY_DESCRIPTOR_FAILED(7);

        companion object {
            /**
             * Accepts 0 through 7, with 0 meaning BUY_UNKNOWN; any other value, such as 8 or -1,
             * throws.
             */
            fun from(value: Int): BuyStatus = when (value) {
                BUY_UNKNOWN.value -> BUY_UNKNOWN

                BUY_NEW.value -> BUY_NEW

                BUY_PENDING.value -> BUY_PENDING

                BUY_CANCELED.value -> BUY_CANCELED

                BUY_PAID.value -> BUY_PAID

                BUY_ORDER_FAILED.value -> BUY_ORDER_FAILED

                BUY_ORDER_SCHEDULED.value -> BUY_ORDER_SCHEDULED

                BUY_DESCRIPTOR_FAILED.value -> BUY_DESCRIPTOR_FAILED

                else ->
                    throw IllegalArgumentException("TxHistoryObject.BuyStatus got incorrect argument: $value")
            }
        }
    }

    /**
     * value is private, but from() can still read it because the companion is inside the enum.
     * from() accepts 0 through 4 and throws for anything else, e.g. 5.
     */
    enum class WithdrawStatus(private val value: Int) {
        WITHDRAW_UNKNOWN(0),

        WITHDRAW_NEW(1),

        WITHDRAW_PENDING(2),

        WITHDRAW_FAILED(3),

        WITHDRAW_COMPLETED(4);

        companion object {
            fun from(value: Int): WithdrawStatus = when (value) {
                WITHDRAW_UNKNOWN.value -> WITHDRAW_UNKNOWN

                WITHDRAW_NEW.value -> WITHDRAW_NEW

                WITHDRAW_PENDING.value -> WITHDRAW_PENDING

                WITHDRAW_FAILED.value -> WITHDRAW_FAILED

                WITHDRAW_COMPLETED.value -> WITHDRAW_COMPLETED

                else ->
                    throw IllegalArgumentException("TxHistoryObject.WithdrawStatus got incorrect argument: $value")
            }
        }
    }

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in exactly that
     * order; changing one side without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored as constant names, not codes, and valueOf restores them, so the name
        // must match a constant exactly.
        parcel.writeString(txType.name)
        parcel.writeString(hash)
        parcel.writeString(status.name)
        parcel.writeString(assetId)
        parcel.writeInt(blockchainId)
        // BigDecimal goes through Java serialization and is cast back on read.
        parcel.writeSerializable(amount)
        parcel.writeString(address)
        parcel.writeLong(timestamp)
        // writeString accepts null and readString returns it, so the nullable card number needs no
        // flag.
        parcel.writeString(fiatCardNumber)
        // A 0/1 flag comes before the nullable buy status, and its name follows only for 1. The
        // reader checks the flag before reading the name, so both sides must keep this shape.
        if (fiatBuyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fiatBuyStatus.name)
        }
        parcel.writeString(fiatWithdrawStatus.name)
        parcel.writeString(fiatTxId)
        // Uri is itself Parcelable and is read back with this class's class loader.
        parcel.writeParcelable(explorerUrl, flags)
        parcel.writeLong(txId)
    }

    companion object CREATOR : Parcelable.Creator<TxHistoryObject> {
        override fun createFromParcel(parcel: Parcel): TxHistoryObject {
            // Each !! throws NullPointerException if a non-null field comes back null, and valueOf
            // throws IllegalArgumentException for an unknown name.
            return TxHistoryObject(
                txType = Type.valueOf(parcel.readString()!!),
                hash = parcel.readString()!!,
                status = Status.valueOf(parcel.readString()!!),
                assetId = parcel.readString()!!,
                blockchainId = parcel.readInt(),
                amount = parcel.readSerializable() as BigDecimal,
                address = parcel.readString()!!,
                timestamp = parcel.readLong(),
                fiatCardNumber = parcel.readString(),
                fiatBuyStatus = if (parcel.readInt() == 0) null else BuyStatus.valueOf(parcel.readString()!!),
                fiatWithdrawStatus = WithdrawStatus.valueOf(parcel.readString()!!),
                fiatTxId = parcel.readString()!!,
                explorerUrl = parcel.readParcelable<Uri>(TxHistoryObject::class.java.classLoader)!!,
                txId = parcel.readLong()
            )
        }

        /**
         * Builds the empty array used when a parcel holds an array of this type.
         */
        override fun newArray(size: Int): Array<TxHistoryObject?> = arrayOfNulls(size)

    }
}
