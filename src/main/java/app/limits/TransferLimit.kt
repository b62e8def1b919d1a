/*
 * Tags a WithdrawLimits value as applying to either a withdrawal or a deposit.
 */
package app.limits

import app.withdraw.WithdrawLimits

sealed class TransferLimit(open val limits: WithdrawLimits) {
    data class Withdraw(override val limits: WithdrawLimits) : TransferLimit(limits)
    data class Deposit(override val limits: WithdrawLimits) : TransferLimit(limits)
}
