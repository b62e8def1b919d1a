/*
 * Gson fills this holder from JSON by the @SerializedName keys; each field is nullable, so a
 * missing key leaves null.
 */
package com.evdatec.android.v2.api.socket.accounting.accounting.model.lowlevel

import com.google.gson.annotations.SerializedName

data class ReceivedCurrencyExtra(
    @SerializedName("auto_state") val autoState: ReceivedCurrencyAutoState?,
    @SerializedName("deposit_block") val depositBlock: Long?,
    @SerializedName("withdraw_block") val withdrawBlock: Long?
)
