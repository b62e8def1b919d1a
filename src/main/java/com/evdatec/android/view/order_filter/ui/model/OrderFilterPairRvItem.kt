/*
 * A list item holding a pair string and two span ints, both -1 by default.
 */
package com.evdatec.android.view.order_filter.ui.model

import com.evdatec.android.view.base.rv.BaseItem

data class OrderFilterPairRvItem(
    val pair: String,
    val spanFrom: Int = -1,
    val spanTo: Int = -1
) : BaseItem
