/*
 * Immutable book row: fill percent, price and amount as strings, plus price scale.
 */
package com.evdatec.android.view.trade.model

data class BookItem(val percent: Float, val price: String, val amount: String, val priceScale: Int)
