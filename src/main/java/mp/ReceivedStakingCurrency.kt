package mp

import cg.b_2

/**
 * No field has a default, and minForStaking is held as a string, not a number.
 */
data class ReceivedStakingCurrency(
    @b_2("currencyCode")  var currencyCode: String,
    @b_2("currencyName")  var currencyName: String,
    @b_2("minForStaking") var minForStaking: String,
    @b_2("disabled")      var disabled: Boolean
)
