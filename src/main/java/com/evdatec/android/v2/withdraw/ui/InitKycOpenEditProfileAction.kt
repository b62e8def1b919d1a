/*
 * Function object that forwards each invocation to the view model's openEditProfile.
 */
package com.evdatec.android.v2.withdraw.ui

internal class InitKycOpenEditProfileAction(private val model: WithdrawCoinViewModel) :
    () -> Unit {
    override fun invoke() = model.openEditProfile()
}
