/*
 * Supplies mini bars for a trade pair within a time range whose bounds may each be null.
 */
package com.evdatec.android.v2.api.socket.other.galvovan.repository

import com.evdatec.android.domain.trade.model.TradePair
import com.evdatec.android.v2.api.socket.other.galvovan.model.uplevel.MiniBar
import java.util.Date

interface MiniBarsRepository {

	suspend fun getMiniBars(pair: TradePair, from: Date?, to: Date?): List<MiniBar>
}
