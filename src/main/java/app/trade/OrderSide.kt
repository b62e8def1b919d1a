package app.trade

/**
 * Side of asset pair where to put order
 */
enum class OrderSide {

    /**
     * Declaration order gives SELL ordinal zero and BUY ordinal one.
     */
    SELL,

    BUY,
}
