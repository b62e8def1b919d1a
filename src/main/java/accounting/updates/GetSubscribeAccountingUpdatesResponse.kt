/*
 * Holds the reply to an accounting subscription. Gson fills its fields from the JSON keys named in
 * @SerializedName, and code reads them back only through the getters. Besides id, the reply may
 * carry an error, lists of balances, orders and deals, and a client environment, and each of these
 * stays null when its key is absent. equals, hashCode, toString and getId all read id, so each
 * throws UninitializedPropertyAccessException if the JSON had no id.
 */
package accounting.updates

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError
import api.messages.ReceivedBalanceObject
import api.orders.ReceivedDealObject
import api.orders.ReceivedOrderObject
import app.profile5.ClientEnvironment

class GetSubscribeAccountingUpdatesResponse {

    @SerializedName("id")
    private lateinit var id: String

    @SerializedName("error")
    private var error: KickNetworkServiceError? = null

    @SerializedName("balance")
    private var balance: List<ReceivedBalanceObject>? = null

    @SerializedName("orders")
    private var orders: List<ReceivedOrderObject>? = null

    @SerializedName("deals")
    private var deals: List<ReceivedDealObject>? = null

    @SerializedName("clientEnvironment")
    private var clientEnvironment: ClientEnvironment? = null

    fun getId() = id
    fun getError() = error
    fun getBalance() = balance
    fun getOrders() = orders
    fun getDeals() = deals
    fun getClientEnvironment() = clientEnvironment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSubscribeAccountingUpdatesResponse) return false

        if (id != other.id) return false
        if (error != other.error) return false
        if (balance != other.balance) return false
        if (orders != other.orders) return false
        if (deals != other.deals) return false
        if (clientEnvironment != other.clientEnvironment) return false

        return true
    }

    /**
     * Folds each field into the result with factor 31 and counts a null field as 0, so with only
     * id set to a value hashing to h the result is h times 31 to the fifth power, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (balance?.hashCode() ?: 0)
        result = 31 * result + (orders?.hashCode() ?: 0)
        result = 31 * result + (deals?.hashCode() ?: 0)
        result = 31 * result + (clientEnvironment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetSubscribeAccountingUpdatesResponse(id=$id, error=$error," +
                " balance=$balance, orders=$orders, deals=$deals," +
                " clientEnvironment=$clientEnvironment)"
}
