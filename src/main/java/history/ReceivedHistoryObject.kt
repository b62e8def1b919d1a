/*
 * Holds one history entry read by Gson. All four values are nullable, so any missing key simply
 * stays null. Price and amount remain strings, so equality and hashing compare their text, not
 * their numeric value.
 */
package history

import com.google.gson.annotations.SerializedName

import org.jetbrains.annotations.Nullable

/**
 * Объект исторического значения
 */
class ReceivedHistoryObject {
    /**
     * Значение цены для исторического ключа
     */
    @SerializedName("price")
    @Nullable
    var price: String? = null

    /**
     * Объем для исторического ключа
     */
    @SerializedName("amount")
    @Nullable
    var amount: String? = null

    /**
     * Метка времени для исторического ключа
     */
    @SerializedName("timestamp")
    @Nullable
    var timestamp: Long? = null

    /**
     * Raw type string from the entry, not interpreted in this class.
     */
    @SerializedName("type")
    @Nullable
    var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceivedHistoryObject) return false

        if (price != other.price) return false
        if (amount != other.amount) return false
        if (timestamp != other.timestamp) return false
        if (type != other.type) return false

        return true
    }

    /**
     * An entry with every field null hashes to 0. With price hash 1 and the rest null, the result
     * is 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReceivedHistoryObject(price=$price, amount=$amount, timestamp=$timestamp, type=$type)"
    }


}
