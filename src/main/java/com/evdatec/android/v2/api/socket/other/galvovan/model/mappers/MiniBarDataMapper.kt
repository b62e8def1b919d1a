/*
 * Converts raw mini bar rows, each a list of strings, into MiniBar objects by reading a timestamp
 * from the first element and a price from the last.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.model.mappers

import com.evdatec.android.v2.api.socket.other.galvovan.model.uplevel.MiniBar
import java.util.Date
import javax.inject.Inject

class MiniBarDataMapper @Inject constructor() {

	fun lowToUpMiniBars(receivedMiniBars: List<List<String>>): List<MiniBar> {
		// A row whose first or last element is missing or not numeric throws
		// IllegalArgumentException and fails the whole list; a one-element row uses that element
		// as both values.
		return receivedMiniBars.map { miniBarArray ->
			MiniBar(
				date = miniBarArray.firstOrNull()?.toLongOrNull()
					?.let { unixTimestamp ->
						Date(unixTimestamp)
					}
					?: throw IllegalArgumentException("Wrong mini bar data: Timestamp"),
				price = miniBarArray.lastOrNull()?.toBigDecimalOrNull()
					?: throw IllegalArgumentException("Wrong mini bar data: Price")
			)
		}
	}
}
