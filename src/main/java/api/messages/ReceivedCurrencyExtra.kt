/*
 * Optional extras of a currency record, with an auto state and deposit and withdraw block values,
 * each null when its key is absent.
 */
package api.messages

import com.google.gson.annotations.SerializedName

data class ReceivedCurrencyExtra(
    @SerializedName("auto_state") val autoState: ReceivedCurrencyAutoState?,
    @SerializedName("deposit_block") val depositBlock: Long?,
    @SerializedName("withdraw_block") val withdrawBlock: Long?
)
