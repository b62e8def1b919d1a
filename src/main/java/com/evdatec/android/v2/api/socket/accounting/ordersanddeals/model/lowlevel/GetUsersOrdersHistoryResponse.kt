package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 *     class:  // WS response object to the following socket-client request
 *     JSON output example:
 *     {"missingArchivedData":false,
 *      "doneOrders":[
 *          {"access_id_client":"<access-id>","type":"SELL","isCustomFee":false,"filled":"1.0","selltype":"MARKET","pair":"ETHBTC","clientOrderId":"http_api_client","amount":"1.0","price":"0.0","id":1546708301716,"ts":1546708301719,"side":"STOP","tradeIntent":0},
 *          {"access_id_client":"<access-id>","type":"SELL","isCustomFee":true,"filled":"2.0","selltype":"MARKET","pair":"ETHBTC","clientOrderId":"http_api_client","amount":"2.0","price":"0.0","id":1546708304911,"ts":1546708304913,"side":"STOP","tradeIntent":0}
 * ],
 *      "id":"GetUsersOrdersHistoryRequestId"
 *      }
 **/
data class GetUsersOrdersHistoryResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("dev_error") val devError: KickNetworkServiceError?,
        @SerializedName("doneOrders") val doneOrders: List<ReceivedOrderObject>,
        @SerializedName("missingArchivedData") val missingArchivedData: Boolean
)
