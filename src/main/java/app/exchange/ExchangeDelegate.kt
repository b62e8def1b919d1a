/*
 * Specialises BaseExchangeDelegate to the markets state, action and pair result types, passing
 * null.
 */
package app.exchange

import app.delegate.BaseExchangeDelegate
import app.markets.pair.MarketsAction
import app.markets.pair.MarketsPairAction
import app.markets.pair.MarketsState

class ExchangeDelegate protected constructor() :
        BaseExchangeDelegate<MarketsState, MarketsAction, MarketsPairAction.Result>(null)
