/*
 * Kinds of value change; NewOrderAction.Change uses CHANGE unless another is given.
 */
package com.evdatec.android.view.trade.model

enum class ChangeType {
    CHANGE,
    INCREMENT,
    DECREMENT,
    PERCENT_0_5,
    PERCENT_1_5,
    PERCENT_2,
    PERCENT_25,
    PERCENT_50,
    PERCENT_75,
    PERCENT_MAX
}
