/*
 * Builds an outgoing request whose id and type default to fixed strings, so callers usually supply
 * only detailsWanted.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class GetClientTariffRequest(

        @SerializedName(value = "id")
        val id: String = "GetClientTariffRequestId",
        @SerializedName(value = "type")
        val type: String = "getClientTariff",
        @SerializedName(value = "detailsWanted")
        val detailsWanted: Boolean?
)
