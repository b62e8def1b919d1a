/*
 * Holds one mini bar: a point in time and its price.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.model.uplevel

import java.math.BigDecimal
import java.util.Date

data class MiniBar(
	val date: Date,
	val price: BigDecimal
)
