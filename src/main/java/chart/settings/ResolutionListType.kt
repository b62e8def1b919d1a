package chart.settings

import com.google.gson.reflect.TypeToken
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval

/**
 * Subclassing TypeToken keeps the List<TimeAxisInterval> element type at runtime despite erasure.
 */
class ResolutionListType : TypeToken<List<TimeAxisInterval>>() {
}
