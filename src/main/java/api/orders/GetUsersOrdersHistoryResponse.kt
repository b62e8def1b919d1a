/*
 * Holds a decoded reply to the order-history request, which Gson fills from the id, error,
 * dev_error, doneOrders and missingArchivedData keys. Because id and doneOrders are lateinit,
 * equals, hashCode and toString throw when the reply omitted them.
 */
package api.orders

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

class GetUsersOrdersHistoryResponse {

    @SerializedName("id") lateinit var id: String
    @SerializedName("error") var error: KickNetworkServiceError? = null
    private @SerializedName("dev_error") var devError: KickNetworkServiceError? = null
    @SerializedName("doneOrders") lateinit var doneOrders: List<ReceivedOrderObject>
    /**
     * Starts as false, so it stays false when the key is absent from the reply.
     */
    private @SerializedName("missingArchivedData") var missingArchivedData: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUsersOrdersHistoryResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false
        if (doneOrders != other.doneOrders) return false
        if (missingArchivedData != other.missingArchivedData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        result = 31 * result + doneOrders.hashCode()
        // Hashes the flag with the same constants as java.lang.Boolean.hashCode: 1231 for true and
        // 1237 for false.
        result = 31 * result + if (missingArchivedData) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "GetUsersOrdersHistoryResponse(id=$id, error=$error, devError=$devError, doneOrders=$doneOrders, " +
                "missingArchivedData=$missingArchivedData)"
    }
}
