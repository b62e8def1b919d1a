/*
 * One entry of the staking currencies list as Gson maps it.
 */
package com.evdatec.android.v2.api.socket.staking.model.lowlevel

import com.google.gson.annotations.SerializedName

data class StakingCurrency(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("currencyName")
    val currencyName: String,
    @SerializedName("minForStaking")
    val minForStaking: String,
    @SerializedName("disabled")
    val disabled: Boolean
)
