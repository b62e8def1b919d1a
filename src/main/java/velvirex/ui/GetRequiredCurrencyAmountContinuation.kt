/*
 * Carries the state of StakingViewModel.getRequiredCurrencyAmount across a suspension: n saves the
 * resumed value in result, flags label, and calls the function again with null, 0 and this object.
 */
package velvirex.ui

import w40.d_2
import w40.f_2
import kotlin.coroutines.Continuation

@f_2(
    c = "com.evdatec.android.v2.velvirex.ui.StakingViewModel",
    f = "StakingViewModel.kt",
    l = [162],
    m = "getRequiredCurrencyAmount"
)
class GetRequiredCurrencyAmountContinuation(val viewModel: StakingViewModel, completion: Continuation<in GetRequiredCurrencyAmountContinuation>?) : d_2(completion as Continuation<Any?>?) {

    var label: Int = 0
    var cachedViewModel: StakingViewModel? = null
    var spilledCurrency: String? = null
    var spilledAmount: Int = 0
    var result: Any? = null

    override fun n(value: Any): Any? {
        result = value
        // For example, label 1 becomes -2147483647, so the low bits still hold the step while the
        // sign bit is set.
        label = label or Int.MIN_VALUE
        return StakingViewModel.getRequiredCurrencyAmount(viewModel, null, 0, this)
    }
}
