package api.messages

import cg.b_2

/**
 * Every field is nullable, so check each block and the state separately.
 */
data class ReceivedCurrencyExtra(
    @b_2("auto_state") val autoState: ReceivedCurrencyAutoState?,
    @b_2("deposit_block") val depositBlock: Long?,
    @b_2("withdraw_block") val withdrawBlock: Long?
)
