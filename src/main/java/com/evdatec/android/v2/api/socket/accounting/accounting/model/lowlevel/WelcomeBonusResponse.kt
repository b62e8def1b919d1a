/*
 * Gson-mapped reply that pairs an identifier and two nullable error objects with an optional
 * nested Data payload read from the data key.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.api.KickNetworkServiceError
import java.math.BigDecimal

data class WelcomeBonusResponse(
    @SerializedName("id") val id: String,
    @SerializedName("error") val error: KickNetworkServiceError?,
    @SerializedName("dev_error") val devError: KickNetworkServiceError?,
    @SerializedName("data") val data: Data?
) {

    /**
     * Every field here is nullable. The two moments are Long values, and amounts stay strings
     * except total_bonus, which Gson parses into BigDecimal. Details maps string keys to integers.
     */
    data class Data(
        @SerializedName("stop_moment") val stopMoment: Long?,
        @SerializedName("burn_moment") val burnMoment: Long?,
        @SerializedName("amount_to_burn") val amountToBurn: String?,
        @SerializedName("total_turnover") val totalTurnover: String?,
        @SerializedName("total_bonus") val totalBonus: BigDecimal?,
        @SerializedName("details") val details: Map<String, Int>?
    )

}
