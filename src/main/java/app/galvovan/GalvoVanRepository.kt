package app.galvovan

import minibar.MiniBar

import model.TradingPair

import java.util.Date

interface GalvoVanRepository {
    /**
     * A null from or to is sent as null, leaving that bound unset.
     */
    suspend fun getGalvoVan(
        tradingPair: TradingPair,
        from: Date?,
        to: Date?
    ): List<MiniBar>
}
