/*
 * Holds an optional key and value, both null unless given.
 */
package com.evdatec.android.view.trade.ui.model

data class TradeOrderAdditionalField(
        val key: String? = null,
        val value: String? = null
)
