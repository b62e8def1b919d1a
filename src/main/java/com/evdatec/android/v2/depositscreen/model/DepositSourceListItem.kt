/*
 * Resource IDs for one deposit source row; the extra icons are optional.
 */
package com.evdatec.android.v2.depositscreen.model

data class DepositSourceListItem(
    val iconRes: Int,
    val titleTextRes: Int,
    val subtitleTextRes: Int,
    val supplementaryIconsList: List<Int>? = null
)
