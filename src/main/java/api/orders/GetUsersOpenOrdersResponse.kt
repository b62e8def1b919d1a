/*
 * Holds a decoded reply to the open-orders request, which Gson fills by reflection from the id,
 * error, dev_error and openOrders keys. Because id and openOrders are lateinit, reading them,
 * including through equals, hashCode or toString, throws when the reply lacked those keys.
 * devError is private and is read only by those three methods.
 */
package api.orders

import com.evdatec.android.v2.api.KickNetworkServiceError

import com.google.gson.annotations.SerializedName

class GetUsersOpenOrdersResponse {

    @SerializedName("id") lateinit var id: String
    @SerializedName("error") var error: KickNetworkServiceError? = null
    private @SerializedName("dev_error") var devError: KickNetworkServiceError? = null
    @SerializedName("openOrders") lateinit var openOrders: List<ReceivedOrderObject>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUsersOpenOrdersResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (devError != other.devError) return false
        if (openOrders != other.openOrders) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded from id, then each later field is folded in as 31 * result + hash, with a null
        // error adding 0.
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (devError?.hashCode() ?: 0)
        result = 31 * result + openOrders.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetUsersOpenOrdersResponse(id=$id, error=$error, devError=$devError, openOrders=$openOrders)"
    }
}
