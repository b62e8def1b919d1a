package chart.settings

import com.google.gson.reflect.TypeToken
import com.evdatec.android.v2.chartscreen.model.TimeAxisInterval as DocumentResult

/**
 * Subclassing TypeToken keeps the List<DocumentResult> element type at runtime despite erasure.
 */
class ResolutionListType : TypeToken<List<DocumentResult>>() {
}
