package quotes

import d30.b_2
import d30.o_2
import model.TradingPair

interface QuoteRepository {
    /**
     * Looks up one quote by its base and quoted symbols.
     */
    fun getQuote(baseSymbol: String, quotedSymbol: String): b_2
    fun observeSymbols(): o_2<TradingPair>
}
