package com.evdatec.android.v2.api.socket.accounting.ordersanddeals.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 *     class:  WS response object to the following socket-client request
 *     JSON output example:
 *     {
 *          "openOrders":[
 *          {
 *              "access_id_client":"<access-id>",
 *              "type":"SELL",
 *              "isCustomFee":true,
 *              "selltype":"LIMIT",
 *              "pair":"ETHBTC",
 *              "clientOrderId":"0",
 *              "price":"49911.415",
 *              "origAmount":"2.0",
 *              "amountFilled":"0.00000000",
 *              "ts":1546708351431,
 *              "tradeIntent":0
 *          }
 *          ],
 *          "id":"GetUsersOpenOrdersRequestId"
 *      }
 **/
data class GetUsersOpenOrdersResponse(
        @SerializedName("id") val id: String,
        @SerializedName("error") val error: KickNetworkServiceError?,
        @SerializedName("dev_error") val devError: KickNetworkServiceError?,
        @SerializedName("openOrders") val openOrders: List<ReceivedOrderObject>
)
