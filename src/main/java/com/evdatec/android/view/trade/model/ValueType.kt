/*
 * Lists the kinds of value a trade order can carry, as plain constants with no properties.
 */
package com.evdatec.android.view.trade.model

enum class ValueType {
    TOTAL,
    PRICE,
    AMOUNT,
    STOP_LEVEL,
    SL_STOP_LEVEL,
    ACTIVATE_LEVEL,
    TP_LIMIT_PRICE,
    TP_STOP_LEVEL,
    SL_LIMIT_PRICE,
    STOP_AMOUNT,
    STOP_TP_TOTAL,
    STOP_SL_TOTAL,
    TRADE_INTENT,
    TRIGGER_STOP_LOSS
}
