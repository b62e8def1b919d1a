/*
 * Holds a reply with an id, optional error and dev_error objects and a balance list, which Gson
 * fills from the JSON key named in each annotation.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetBalanceResponse(

        @SerializedName(value = "id")
        val id: String,
        @SerializedName(value = "error")
        val error: KickNetworkServiceError?,
        @SerializedName(value = "dev_error")
        val devError: KickNetworkServiceError?,
        @SerializedName(value = "balance")
        val balance: List<ReceivedBalanceObject>
)
