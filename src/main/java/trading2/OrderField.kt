/*
 * Identifiers of order form fields that a Change input effect can target.
 */
package trading2

enum class OrderField {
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
