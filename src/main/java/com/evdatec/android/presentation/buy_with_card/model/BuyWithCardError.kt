/*
 * Carries optional sell and buy error codes, each with a data string.
 */
package com.evdatec.android.presentation.buy_with_card.model

data class BuyWithCardError(
    val sellError: Int? = null,
    val buyError: Int? = null,
    val sellData: String? = null,
    val buyData: String? = null
)
