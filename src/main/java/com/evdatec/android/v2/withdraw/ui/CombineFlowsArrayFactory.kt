/*
 * Each call returns a fresh array of nulls, one slot per flow.
 */
package com.evdatec.android.v2.withdraw.ui

import kotlinx.coroutines.flow.Flow

class CombineFlowsArrayFactory(
    private val flows: Array<out Flow<*>>
) : () -> Array<List<*>?> {

    override fun invoke(): Array<List<*>?> = arrayOfNulls(flows.size)

}
