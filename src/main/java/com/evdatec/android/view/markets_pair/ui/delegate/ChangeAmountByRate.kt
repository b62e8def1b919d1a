/*
 * Builds an AMOUNT change action of type PERCENT_MAX carrying the given multiplier and hands it to
 * changeAmount.
 */
package com.evdatec.android.view.markets_pair.ui.delegate

import com.evdatec.android.view.trade.model.ChangeType
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.ValueType

import java.math.BigDecimal

internal fun MarketsPairTradeDelegate.changeAmountByRate(rateMultiplier: BigDecimal) {
    // The multiplier is passed on unchanged, so changeAmount decides its range and scaling.
    changeAmount(
        NewOrderAction.Change(
            ValueType.AMOUNT,
            ChangeType.PERCENT_MAX,
            rateMultiplier
        )
    )
}
