/*
 * Input events for order fields: a field value change with its step kind, or a fee toggle.
 */
package trading2

import java.math.BigDecimal

sealed class InputEffect {

    data class Change(val valueType: OrderField, val changeType: AmountStep = AmountStep.CHANGE, val value: BigDecimal = BigDecimal.ZERO) : InputEffect()
    data class SwitchFeeInKick(val state: Boolean) : InputEffect()

    object Idle : InputEffect()

}
