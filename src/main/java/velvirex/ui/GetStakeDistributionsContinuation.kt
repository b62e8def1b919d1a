/*
 * Carries the state of StakingViewModel.getStakeDistributions across a suspension: n saves the
 * resumed value in result, sets the sign bit of label, and calls getStakeDistributions again with
 * null, 0 and this object.
 */
package velvirex.ui

import w40.d_2
import w40.f_2
import kotlin.coroutines.Continuation

@f_2(
    c = "com.evdatec.android.v2.velvirex.ui.StakingViewModel",
    f = "StakingViewModel.kt",
    l = [176],
    m = "getStakeDistributions"
)
class GetStakeDistributionsContinuation(val viewModel: StakingViewModel, completion: Continuation<in GetStakeDistributionsContinuation>?) : d_2(completion as Continuation<Any?>?) {

    var label: Int = 0
    var cachedViewModel: StakingViewModel? = null
    var spilledCount: Int = 0
    var result: Any? = null

    /**
     * cachedViewModel and spilledCount are left untouched here.
     */
    override fun n(value: Any): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return StakingViewModel.getStakeDistributions(viewModel, null, 0, this)
    }
}
