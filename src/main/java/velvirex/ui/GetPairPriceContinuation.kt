/*
 * Carries the state of StakingViewModel.getPairPrice across its suspensions: n saves the resumed
 * value in result, sets the sign bit of label, and calls getPairPrice again with null and this
 * object, leaving pairName as stored.
 */
package velvirex.ui

import w40.d_2
import w40.f_2
import kotlin.coroutines.Continuation

@f_2(
    c = "com.evdatec.android.v2.velvirex.ui.StakingViewModel",
    f = "StakingViewModel.kt",
    l = [210, 211],
    m = "getPairPrice"
)
class GetPairPriceContinuation(val viewModel: StakingViewModel, completion: Continuation<in GetPairPriceContinuation>?) : d_2(completion as Continuation<Any?>?) {

    var label: Int = 0
    var result: Any? = null
    var pairName: String? = null

    override fun n(value: Any): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return StakingViewModel.getPairPrice(viewModel, null, this)
    }
}
