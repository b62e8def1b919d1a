/*
 * Describes one history transaction as Gson reads it and lets it pass between Android components
 * as a Parcelable. writeToParcel and TxHistoryObjectCreator.createFromParcel must keep the same
 * field order and encodings: enums go by constant name, the amount as a Serializable, the URI as a
 * Parcelable, and the nullable buy status sits behind an int presence flag. Each nested enum holds
 * a code in value, and the parcel never stores that code.
 */
package app.withdraw

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class TxHistoryObject(
    @SerializedName("txType")
    val txType: TxType,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("status")
    val status: TxStatus,
    @SerializedName("assetId")
    val assetId: String,
    @SerializedName("blockchainId")
    val blockchainId: Int,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("address")
    val address: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("fiatCardNumber")
    val fiatCardNumber: String?,
    @SerializedName("fiatBuyStatus")
    val fiatBuyStatus: FiatBuyStatus?,
    @SerializedName("fiatWithdrawStatus")
    val fiatWithdrawStatus: FiatWithdrawStatus,
    @SerializedName("fiatTxId")
    val fiatTxId: String,
    @SerializedName("explorerUrl")
    val explorerUrl: Uri,
    @SerializedName("txId")
    val txId: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Parcel keeps no field names and reads purely by position, so any write added, removed or
     * moved here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by name, and valueOf on the reading side throws
        // IllegalArgumentException for a name that no constant matches.
        dest.writeString(txType.name)
        dest.writeString(hash)
        dest.writeString(status.name)
        dest.writeString(assetId)
        dest.writeInt(blockchainId)
        dest.writeSerializable(amount)
        dest.writeString(address)
        dest.writeLong(timestamp)
        dest.writeString(fiatCardNumber)

        // A flag int comes before the name. The flag 0 means null and no string follows; 1 means a
        // name follows. This matches the readInt check on the reading side.
        if (fiatBuyStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fiatBuyStatus.name)
        }

        dest.writeString(fiatWithdrawStatus.name)
        dest.writeString(fiatTxId)
        // writeParcelable also stores the URI's class name, so reading it back needs a class
        // loader that can find that class.
        dest.writeParcelable(explorerUrl, flags)
        dest.writeLong(txId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxHistoryObject) return false

        if (txType != other.txType) return false
        if (hash != other.hash) return false
        if (status != other.status) return false
        if (assetId != other.assetId) return false
        if (blockchainId != other.blockchainId) return false
        if (amount != other.amount) return false
        if (address != other.address) return false
        if (timestamp != other.timestamp) return false
        if (fiatCardNumber != other.fiatCardNumber) return false
        if (fiatBuyStatus != other.fiatBuyStatus) return false
        if (fiatWithdrawStatus != other.fiatWithdrawStatus) return false
        if (fiatTxId != other.fiatTxId) return false
        if (explorerUrl != other.explorerUrl) return false
        if (txId != other.txId) return false

        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null field adds 0. blockchainId
     * adds its own value, and Long.hashCode folds the high and low 32 bits together, so a
     * timestamp of 1 contributes 1.
     */
    override fun hashCode(): Int {
        var result = txType.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + assetId.hashCode()
        result = 31 * result + blockchainId
        result = 31 * result + amount.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (fiatCardNumber?.hashCode() ?: 0)
        result = 31 * result + (fiatBuyStatus?.hashCode() ?: 0)
        result = 31 * result + fiatWithdrawStatus.hashCode()
        result = 31 * result + fiatTxId.hashCode()
        result = 31 * result + explorerUrl.hashCode()
        result = 31 * result + txId.hashCode()
        return result
    }

    override fun toString(): String = "TxHistoryObject(txType=$txType, hash=$hash, " +
            "status=$status, assetId=$assetId, blockchainId=$blockchainId, " +
            "amount=$amount, address=$address, timestamp=$timestamp, " +
            "fiatCardNumber=$fiatCardNumber, fiatBuyStatus=$fiatBuyStatus, " +
            "fiatWithdrawStatus=$fiatWithdrawStatus, fiatTxId=$fiatTxId, " +
            "explorerUrl=$explorerUrl, txId=$txId)"

    enum class TxType(val value: String) {
        DEPOSIT("deposit"),
        WITHDRAW("withdraw"),
        MERCURYO("mercuryo_buy"),
        UNKNOWN_TYPE("");

        companion object
    }

    /**
     * UNKNOWN_STATUS holds -1, which leaves 0 to 5 for the known states. Each extension function
     * in TxStatusKt returns null for it.
     */
    enum class TxStatus(val value: Int) {
        UNKNOWN_STATUS(-1),
        INTERNAL_CONTROL(0),
        IN_PROCESS(1),
        SUCCESS(2),
        FAILED(3),
        DECLINED(4),
        KYC_LIMIT(5);

        companion object
    }

    enum class FiatBuyStatus(val value: Int) {
        BUY_UNKNOWN(0),
        BUY_NEW(1),
        BUY_PENDING(2),
        BUY_CANCELED(3),
        BUY_PAID(4),
        BUY_ORDER_FAILED(5),
        BUY_ORDER_SCHEDULED(6),
        BUY_DESCRIPTOR_FAILED(7);

        companion object
    }

    enum class FiatWithdrawStatus(@JvmField val value: Int) {
        WITHDRAW_UNKNOWN(0),
        WITHDRAW_NEW(1),
        WITHDRAW_PENDING(2),
        WITHDRAW_FAILED(3),
        WITHDRAW_COMPLETED(4);

        companion object
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and Kotlin's left-to-right
     * evaluation of constructor arguments keeps each read aligned. Each !! throws
     * NullPointerException if a required string or the URI comes back null.
     */
    class TxHistoryObjectCreator : Parcelable.Creator<TxHistoryObject> {
        override fun createFromParcel(source: Parcel): TxHistoryObject {
            return TxHistoryObject(
                TxType.valueOf(source.readString()!!),
                source.readString()!!,
                TxStatus.valueOf(source.readString()!!),
                source.readString()!!,
                source.readInt(),
                source.readSerializable() as BigDecimal,
                source.readString()!!,
                source.readLong(),
                source.readString(),
                if (source.readInt() == 0) null else
                    FiatBuyStatus.valueOf(source.readString()!!),
                FiatWithdrawStatus.valueOf(source.readString()!!),
                source.readString()!!,
                source.readParcelable(TxHistoryObject::class.java.classLoader)!!,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<TxHistoryObject?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TxHistoryObject> = TxHistoryObjectCreator()
    }
}
