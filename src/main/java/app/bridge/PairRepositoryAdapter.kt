package app.bridge

import app.gateway.Gateway
import d30.b_2
import d30.o_2
import model.TradingPair
import quotes.QuoteRepository

/**
 * Adapts Gateway to QuoteRepository. Each call passes its arguments through unchanged.
 */
class PairRepositoryAdapter(
    val repository: Gateway
) : QuoteRepository {

    override fun getQuote(base: String, quote: String): b_2 {
        return repository.fetchRate(base,quote)
    }

    override fun observeSymbols(): o_2<TradingPair> {
        return repository.getSettings()
    }
}
