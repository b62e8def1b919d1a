/*
 * Holds a TradeBinding in a read-only property and adds no behavior.
 */
package app.withdraw.state

import ui.binding.TradeBinding

class WithdrawStateHolder(
    val state: TradeBinding
)
