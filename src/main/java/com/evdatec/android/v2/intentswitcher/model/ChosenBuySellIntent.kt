/*
 * A closed set of two singleton choices, sell or buy, matched by type.
 */
package com.evdatec.android.v2.intentswitcher.model

sealed class ChosenBuySellIntent
{
    object Sell : ChosenBuySellIntent()
    object Buy : ChosenBuySellIntent()
}
