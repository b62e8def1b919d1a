/*
 * Turns an Android view into the order-form action it stands for, matching on the view's resource
 * id alone. The result is either CreateOrder or a Change that pairs the field being edited
 * (ValueType) with the kind of edit (ChangeType). Any id not listed gives null, so the caller can
 * tell which views carry no order action. The mapper holds no state, so one instance can serve any
 * number of views.
 */
package com.evdatec.android.presentation.trade.mapper

import android.view.View
import com.evdatec.android.R
import com.evdatec.android.view.trade.model.ChangeType.CHANGE
import com.evdatec.android.view.trade.model.ChangeType.DECREMENT
import com.evdatec.android.view.trade.model.ChangeType.INCREMENT
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_0_5
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_1_5
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_2
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_25
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_50
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_75
import com.evdatec.android.view.trade.model.ChangeType.PERCENT_MAX
import com.evdatec.android.view.trade.model.NewOrderAction
import com.evdatec.android.view.trade.model.ValueType.ACTIVATE_LEVEL
import com.evdatec.android.view.trade.model.ValueType.AMOUNT
import com.evdatec.android.view.trade.model.ValueType.PRICE
import com.evdatec.android.view.trade.model.ValueType.SL_LIMIT_PRICE
import com.evdatec.android.view.trade.model.ValueType.SL_STOP_LEVEL
import com.evdatec.android.view.trade.model.ValueType.STOP_LEVEL
import com.evdatec.android.view.trade.model.ValueType.TP_LIMIT_PRICE
import com.evdatec.android.view.trade.model.ValueType.TP_STOP_LEVEL
import com.evdatec.android.view.trade.model.ValueType.TRIGGER_STOP_LOSS

/**
 * There are no fields or constructor arguments, so mapAction depends only on its argument.
 */
class TradeDelegateMapper {
    /**
     * Only view.id is read, so two views sharing an id map to the same action, and a view without
     * an id falls to the else branch. Example: a view with id fab_amount_minus returns
     * Change(AMOUNT, DECREMENT).
     */
    fun mapAction(view: View): NewOrderAction? =
        when (view.id) {
            R.id.action_new_order -> NewOrderAction.CreateOrder
            // Each plus/minus button pair maps to INCREMENT/DECREMENT on one ValueType. The
            // limit-price buttons edit PRICE.
            R.id.fab_limit_price_plus -> NewOrderAction.Change(PRICE, INCREMENT)
            R.id.fab_limit_price_minus -> NewOrderAction.Change(PRICE, DECREMENT)
            // The four "available" buttons all edit AMOUNT and differ only in their ChangeType.
            R.id.action_available_25 -> NewOrderAction.Change(AMOUNT, PERCENT_25)
            R.id.action_available_50 -> NewOrderAction.Change(AMOUNT, PERCENT_50)
            R.id.action_available_75 -> NewOrderAction.Change(AMOUNT, PERCENT_75)
            R.id.action_available_max -> NewOrderAction.Change(AMOUNT, PERCENT_MAX)
            R.id.fab_amount_plus -> NewOrderAction.Change(AMOUNT, INCREMENT)
            R.id.fab_amount_minus -> NewOrderAction.Change(AMOUNT, DECREMENT)
            R.id.fab_stop_level_plus -> NewOrderAction.Change(STOP_LEVEL, INCREMENT)
            R.id.fab_stop_level_minus -> NewOrderAction.Change(STOP_LEVEL, DECREMENT)
            R.id.fab_sl_stop_level_plus -> NewOrderAction.Change(SL_STOP_LEVEL, INCREMENT)
            R.id.fab_sl_stop_level_minus -> NewOrderAction.Change(SL_STOP_LEVEL, DECREMENT)
            R.id.fab_tp_stop_level_plus -> NewOrderAction.Change(TP_STOP_LEVEL, INCREMENT)
            R.id.fab_tp_stop_level_minus -> NewOrderAction.Change(TP_STOP_LEVEL, DECREMENT)
            // These pairs list minus before plus, but every branch tests a different id, so the
            // order of branches does not change any result.
            R.id.fab_sl_limit_price_minus -> NewOrderAction.Change(SL_LIMIT_PRICE, DECREMENT)
            R.id.fab_sl_limit_price_plus -> NewOrderAction.Change(SL_LIMIT_PRICE, INCREMENT)
            R.id.fab_tp_limit_price_minus -> NewOrderAction.Change(TP_LIMIT_PRICE, DECREMENT)
            R.id.fab_tp_limit_price_plus -> NewOrderAction.Change(TP_LIMIT_PRICE, INCREMENT)
            R.id.fab_activate_level_plus -> NewOrderAction.Change(ACTIVATE_LEVEL, INCREMENT)
            R.id.fab_activate_level_minus -> NewOrderAction.Change(ACTIVATE_LEVEL, DECREMENT)
            // The stop-loss switch is the only source of CHANGE and of TRIGGER_STOP_LOSS.
            R.id.sw_stop_loss -> NewOrderAction.Change(TRIGGER_STOP_LOSS, CHANGE)
            // Preset percentage buttons produce PERCENT_0_5, PERCENT_1_5 or PERCENT_2 on
            // SL_LIMIT_PRICE, TP_LIMIT_PRICE and TP_STOP_LEVEL.
            R.id.action_sl_limit_price_0_5 -> NewOrderAction.Change(SL_LIMIT_PRICE, PERCENT_0_5)
            R.id.action_sl_limit_price_1_5 -> NewOrderAction.Change(SL_LIMIT_PRICE, PERCENT_1_5)
            R.id.action_sl_limit_price_2 -> NewOrderAction.Change(SL_LIMIT_PRICE, PERCENT_2)
            R.id.action_tp_limit_price_0_5 -> NewOrderAction.Change(TP_LIMIT_PRICE, PERCENT_0_5)
            R.id.action_tp_limit_price_1_5 -> NewOrderAction.Change(TP_LIMIT_PRICE, PERCENT_1_5)
            R.id.action_tp_limit_price_2 -> NewOrderAction.Change(TP_LIMIT_PRICE, PERCENT_2)
            R.id.action_tp_stop_level_0_5 -> NewOrderAction.Change(TP_STOP_LEVEL, PERCENT_0_5)
            R.id.action_tp_stop_level_1_5 -> NewOrderAction.Change(TP_STOP_LEVEL, PERCENT_1_5)
            R.id.action_tp_stop_level_2 -> NewOrderAction.Change(TP_STOP_LEVEL, PERCENT_2)
            else -> null
        }
}
