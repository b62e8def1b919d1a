/*
 * Sort screen contract: either Idle or a list of sort items to render.
 */
package com.evdatec.android.presentation.sort

import com.evdatec.android.view.sort.model.SortListItem

interface SortView {
    sealed class State {
        object Idle : State()

        data class Data(val data: List<SortListItem>) : State()
    }

    fun setState(state: State)
}
