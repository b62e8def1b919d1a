/*
 * Holds one deal as decoded by Gson. Every field is a nullable var that stays null when its key is
 * missing, and amounts such as price, volumes and fees are kept as strings. equals compares all
 * nine fields, and hashCode folds them in the same order with 31 as the multiplier and 0 for null,
 * so equal objects hash equally. Because the fields are mutable, changing one after the object is
 * stored in a hash-based collection changes its hash.
 */
package api.orders

import com.google.gson.annotations.SerializedName

class ReceivedDealObject {

    @SerializedName("timestamp") var timestamp: Long? = null
    @SerializedName("orderId") var orderId: Long? = null
    @SerializedName("pair") var pair: String? = null
    /**
     * Kept as a string, so equals compares text: "1.0" and "1.00" count as different.
     */
    @SerializedName("price") var price: String? = null
    @SerializedName("tradeIntent") var tradeIntent: Int? = null
    @SerializedName("sellVolume") var sellVolume: String? = null
    @SerializedName("buyVolume") var buyVolume: String? = null
    @SerializedName("feeQuoted") var feeQuoted: String? = null
    @SerializedName("feeExt") var feeExt: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceivedDealObject) return false

        if (timestamp != other.timestamp) return false
        if (orderId != other.orderId) return false
        if (pair != other.pair) return false
        if (price != other.price) return false
        if (tradeIntent != other.tradeIntent) return false
        if (sellVolume != other.sellVolume) return false
        if (buyVolume != other.buyVolume) return false
        if (feeQuoted != other.feeQuoted) return false
        if (feeExt != other.feeExt) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only orderId set to 5, timestamp gives 0, orderId makes it 5, and the
        // seven later nulls each multiply by 31, giving 5 * 31^7 wrapped to Int.
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (tradeIntent?.hashCode() ?: 0)
        result = 31 * result + (sellVolume?.hashCode() ?: 0)
        result = 31 * result + (buyVolume?.hashCode() ?: 0)
        result = 31 * result + (feeQuoted?.hashCode() ?: 0)
        result = 31 * result + (feeExt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReceivedDealObject(timestamp=$timestamp, orderId=$orderId, pair=$pair, price=$price, " +
                "tradeIntent=$tradeIntent, sellVolume=$sellVolume, buyVolume=$buyVolume, feeQuoted=$feeQuoted, " +
                "feeExt=$feeExt)"
    }
}
