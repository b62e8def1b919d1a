/*
 * Zero-argument callback that launches OpenKycCoroutine on the fragment view model's scope, with
 * OpenKycExceptionHandler receiving any uncaught failure.
 */
package com.evdatec.android.v2.deposit.ui

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.di3.OpenKycCoroutine
import app.di3.OpenKycExceptionHandler

class DepositOpenKycLambda(
    private val fragment: DepositFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val model = fragment.viewModel

        // requireActivity throws if the fragment is not attached. The activity is taken here,
        // before launching, so the coroutine gets it directly.
        val activity = fragment.requireActivity()

        // The coroutine body is a prebuilt suspend lambda object
        model.viewModelScope.launch(
            OpenKycExceptionHandler(model),
            block = { OpenKycCoroutine(model, activity)() }
        )
    }
}
