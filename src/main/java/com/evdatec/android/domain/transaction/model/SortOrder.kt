/*
 * Sets the order for TxItemsMapper: REVERSE lists oldest first, and BASE and UNKNOWN both list
 * newest first.
 */
package com.evdatec.android.domain.transaction.model

enum class SortOrder {
    BASE, REVERSE, UNKNOWN
}
