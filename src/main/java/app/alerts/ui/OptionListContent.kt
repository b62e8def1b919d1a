/*
 * Fills a LazyColumn: when invoked with the list scope, it emits one item per payment source,
 * taking the content type from OptionKeyLookup and the row content from OptionItemContent.
 */
package app.alerts.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.component.DepositComposeViewModel

class OptionListContent(
    val options: List<DepositComposeViewModel.PaymentSource>,
    val enabled: Boolean,
    val onSelect: (DepositComposeViewModel.PaymentSource) -> Unit,
    val optionsHolder: DepositOptions
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            options.size,
            contentType = OptionKeyLookup(options),
            itemContent = OptionItemContent(options, enabled, onSelect, optionsHolder)
        )
    }
}
