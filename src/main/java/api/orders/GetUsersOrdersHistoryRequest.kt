/*
 * Describes a request for a user's finished orders, sent as JSON by Gson with a fixed "type" key
 * and an id. It also carries an optional pair, optional start and finish times, optional bottom
 * and top order bounds, a required page size and an optional tradeIntent. equals, hashCode and
 * toString are written out by hand and include the body-declared type, which a data class would
 * otherwise leave out of its generated members.
 */
package api.orders

import com.google.gson.annotations.SerializedName

data class GetUsersOrdersHistoryRequest(@SerializedName("id") val id: String,
                                        @SerializedName("pair") val pair: String?,
                                        @SerializedName("ts_start") val tsStart: Long?,
                                        @SerializedName("tsn_bottom_order") val tsnBottomOrder: Long?,
                                        @SerializedName("tsn_top_order") val tsnTopOrder: Long?,
                                        @SerializedName("ts_finish") val tsFinish: Long?,
                                        @SerializedName("pageSize") val pageSize: Int,
                                        @SerializedName("tradeIntent") val tradeIntent: Int?) {

    /**
     * The same value for every instance; Gson still writes it because it serializes fields,
     * private ones included, not constructor parameters.
     */
    @SerializedName("type") private val type = "getUsersOrdersHistory"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUsersOrdersHistoryRequest) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (pair != other.pair) return false
        if (tsStart != other.tsStart) return false
        if (tsnBottomOrder != other.tsnBottomOrder) return false
        if (tsnTopOrder != other.tsnTopOrder) return false
        if (tsFinish != other.tsFinish) return false
        if (pageSize != other.pageSize) return false
        if (tradeIntent != other.tradeIntent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (pair?.hashCode() ?: 0)
        result = 31 * result + (tsStart?.hashCode() ?: 0)
        result = 31 * result + (tsnBottomOrder?.hashCode() ?: 0)
        result = 31 * result + (tsnTopOrder?.hashCode() ?: 0)
        result = 31 * result + (tsFinish?.hashCode() ?: 0)
        // pageSize is a non-null Int, so its value is added directly with no null fallback.
        result = 31 * result + pageSize
        result = 31 * result + (tradeIntent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists the fields in the same order as equals and hashCode, with type shown second.
        return "GetUsersOrdersHistoryRequest(id=$id, type=$type, pair=$pair, tsStart=$tsStart, " +
                "tsnBottomOrder=$tsnBottomOrder, tsnTopOrder=$tsnTopOrder, tsFinish=$tsFinish, " +
                "pageSize=$pageSize, tradeIntent=$tradeIntent)"
    }

}
