/*
 * Closes the current screen by calling exit on the view model's Router.
 */
package com.evdatec.android.v2.deposit.ui

class OnMoveBackReference(private val model: DepositViewModel): () -> Unit {

    override fun invoke() {
        model.navigator.exit()
    }
}
