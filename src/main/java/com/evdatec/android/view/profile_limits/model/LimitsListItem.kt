/*
 * Wraps one WithdrawLimits value in one of two subtypes, so the same limits object can be shown as
 * either a withdraw row or a deposit row.
 */
package com.evdatec.android.view.profile_limits.model

import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.WithdrawLimits

sealed class LimitsListItem(open val limits: WithdrawLimits) {
    data class Withdraw(override val limits: WithdrawLimits) : LimitsListItem(limits)
    data class Deposit(override val limits: WithdrawLimits) : LimitsListItem(limits)
}
