/*
 * Contract for loading a quote by symbol pair and reading a trading pair.
 */
package quotes

import io.reactivex.Completable
import io.reactivex.Single
import model.TradingPair

interface QuoteRepository {
    fun getQuote(baseSymbol: String, quotedSymbol: String): Completable
    fun observeSymbols(): Single<TradingPair>
}
