/*
 * Pairs the main screen binding with the handler for selected KycAlert items.
 */
package app.brinelio

import overview.OverviewItem.KycAlert
import ui.binding.MainScreenBinding

class SelectionHolder(
    val binding: MainScreenBinding,
    val onItemSelect: (KycAlert) -> Unit
)
