/*
 * Holds the decoded reply to a fiat rates query, with a nullable error.
 */
package com.evdatec.android.v2.api.socket.fiat.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError

/**
 * Rates are nested string-keyed maps read as rates[outer][inner], and each value stays a string
 * for callers to parse.
 */
data class GetFiatRatesResponse(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "error")
    val error: KickNetworkServiceError?,
    @SerializedName(value = "rates")
    val rates: HashMap<String, HashMap<String, String>>?
)
