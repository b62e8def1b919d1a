/*
 * Combines an array of list flows into a single boolean flow. The result comes from
 * combineTransform, and the suppression allows the library's internal combine helper to be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

@InternalCoroutinesApi
class WithdrawCoinCombineFlow(private val flows: Array<out Flow<List<*>?>>)  : Flow<Boolean>{

    override suspend fun collect(collector: FlowCollector<Boolean>) {

        // The factory supplies a fresh array sized to the number of source flows for the latest
        // values.
        collector.combineInternal(flows, { arrayOfNulls<List<*>?>(flows.size) }, { combineTransform(it) })
    }
}
