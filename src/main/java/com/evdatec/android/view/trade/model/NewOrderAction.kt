/*
 * Actions from the new order form: a single CreateOrder object, or a Change to one ValueType.
 */
package com.evdatec.android.view.trade.model

import java.math.BigDecimal

sealed class NewOrderAction {
    object CreateOrder : NewOrderAction()
    /**
     * With only valueType given, this is a CHANGE with value BigDecimal.ZERO.
     */
    data class Change(val valueType: ValueType, val changeType: ChangeType = ChangeType.CHANGE, val value: BigDecimal = BigDecimal.ZERO) : NewOrderAction()
}
