package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

// Emits true while no source flow has delivered a non-null list yet
@InternalCoroutinesApi
internal suspend inline fun FlowCollector<Boolean>.combineTransform(lists: Array<out List<*>?>) {
    val notNullList = lists.filterNotNull()
    // True only when every slot holds null, including when there are no slots.
    emit(lists.isEmpty() || notNullList.isEmpty())
}
