/*
 * Pairs a sort option with whether it is currently selected.
 */
package com.evdatec.android.view.sort.model

data class SortListItem(
    val type: SortType,
    val isSelected: Boolean,
)
