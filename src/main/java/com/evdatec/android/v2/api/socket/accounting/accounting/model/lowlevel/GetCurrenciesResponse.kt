/*
 * Holds a reply with an id, optional error and dev_error objects and a currency list, each field
 * filled by Gson from its annotated JSON key.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class GetCurrenciesResponse(
        @SerializedName(value = "id")
        val id: String,
        @SerializedName(value = "error")
        val error: KickNetworkServiceError?,
        @SerializedName(value = "dev_error")
        val devError: KickNetworkServiceError?,
        @SerializedName(value = "currencies")
        val currencies: List<ReceivedCurrency>
)
