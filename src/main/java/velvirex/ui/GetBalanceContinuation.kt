/*
 * Carries the state of StakingViewModel.getBalance across a suspension: n saves the resumed value
 * in result, sets the sign bit of label, and calls getBalance again with null, 0 and this object.
 */
package velvirex.ui

import w40.d_2
import w40.f_2
import kotlin.coroutines.Continuation

@f_2(
    c = "com.evdatec.android.v2.velvirex.ui.StakingViewModel",
    f = "StakingViewModel.kt",
    l = [149],
    m = "getBalance"
)
class GetBalanceContinuation(val viewModel: StakingViewModel, completion: Continuation<in GetBalanceContinuation>?) : d_2(completion as Continuation<Any?>?) {

    var label: Int = 0
    var cachedViewModel: StakingViewModel? = null
    var spilledAddress: String? = null
    var spilledAmount: Int = 0
    var result: Any? = null

    override fun n(value: Any): Any? {
        result = value
        // The spilled and cached fields are left as they are.
        label = label or Int.MIN_VALUE
        return StakingViewModel.getBalance(viewModel, null, 0, this)
    }
}
