/*
 * One price-history point: a timestamp paired with its price.
 */
package com.evdatec.android.v2.api.socket.privates.solleno.model.uplevel

import java.math.BigDecimal
import java.util.Date

data class PriceHistoryObject(val date: Date, val price: BigDecimal)
