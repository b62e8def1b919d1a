/*
 * Contract for loading a trading pair's mini bars between optional start and end dates.
 */
package app.galvovan

import minibar.MiniBar

import model.TradingPair

import java.util.Date

interface MiniBarsRepository {
    suspend fun getMiniBars(
        tradingPair: TradingPair,
        from: Date?,
        to: Date?
    ): List<MiniBar>
}
