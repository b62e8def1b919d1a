/*
 * Holds one currency row's display name, balance text and optional icon URL.
 */
package com.evdatec.android.v2.selectcurrencyscreen.navigation

data class SelectCurrencyItem(
    val name: String,
    val balance: String,
    val iconUrl: String?
)
