/*
 * Forwards a list of period items unchanged to the view model's updateSupportedResolutions.
 */
package app.chart

import chartview.ChartViewModel
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval as PeriodItem

class ResolutionsUpdater(
    private val viewModel: ChartViewModel,
) : (List<PeriodItem>) -> Unit {
    override fun invoke(resolutions: List<PeriodItem>) {
        viewModel.updateSupportedResolutions(resolutions)
    }
}
