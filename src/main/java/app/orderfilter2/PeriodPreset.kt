/*
 * Lists the preset time ranges for the period filter, each with a label resource. The chosen
 * preset is kept in FilterItem.Period.value and parcelled by name.
 */
package app.orderfilter2

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class PeriodPreset(
    @StringRes val title: Int
) {
    LAST_DAY(R.string.catergory_period_today),
    LAST_WEEK(R.string.catergory_period_lastWeek),
    ONE_MONTH(R.string.one_month),
    THREE_MONTH(R.string.three_months),
    SIX_MONTH(R.string.six_months),
    ALL_TIME(R.string.all_time)
}
