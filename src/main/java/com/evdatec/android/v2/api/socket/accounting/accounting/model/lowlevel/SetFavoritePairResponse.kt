/*
 * Maps the reply to the favorite-pair request with Gson; error and dev_error are nullable, so a
 * reply that omits them leaves them null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

data class SetFavoritePairResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("error")
    val error: KickNetworkServiceError?,
    @SerializedName("dev_error")
    val devError: KickNetworkServiceError?
)
