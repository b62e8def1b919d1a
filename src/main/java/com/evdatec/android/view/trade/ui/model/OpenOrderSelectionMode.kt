/*
 * Two-value flag for whether an order row allows selection.
 */
package com.evdatec.android.view.trade.ui.model

enum class OpenOrderSelectionMode {
    WITH_SELECTION, WITHOUT_SELECTION
}
