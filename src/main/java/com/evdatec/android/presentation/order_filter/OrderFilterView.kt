/*
 * Contract for a view that receives Idle, Loading or Data states; Data carries all items, the
 * filtered subset and a selected position that defaults to -1.
 */
package com.evdatec.android.presentation.order_filter

import com.evdatec.android.view.base.rv.BaseItem

interface OrderFilterView {

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Data(
            val items: List<BaseItem>,
            val filteredItems: List<BaseItem>,
            val selectedPosition: Int = -1
        ) : State()
    }

    fun setState(state: State)
}
