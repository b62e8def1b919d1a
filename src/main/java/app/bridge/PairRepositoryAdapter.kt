/*
 * Adapts a Gateway to QuoteRepository by forwarding each call to its Gateway counterpart, with the
 * same arguments in the same order.
 */
package app.bridge

import app.gateway.Gateway
import io.reactivex.Completable
import io.reactivex.Single
import model.TradingPair
import quotes.QuoteRepository

class PairRepositoryAdapter(
    val repository: Gateway
) : QuoteRepository {

    override fun getQuote(base: String, quote: String): Completable {
        return repository.fetchRate(base,quote)
    }

    override fun observeSymbols(): Single<TradingPair> {
        return repository.getSettings()
    }
}
