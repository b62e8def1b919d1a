/*
 * Compose content, invoked as a Composer lambda, that draws a text action button titled from a
 * string resource. The item must be a KycAlert, or the casts throw ClassCastException. Its
 * actionable flag both enables the button and gates the click, which forwards the alert to the
 * holder's onItemSelect.
 */
package app.brinelio

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.dialog.TextActionButton
import overview.OverviewItem
import overview.OverviewItem.KycAlert

class TickerTitleContent(
    @StringRes private val titleRes: Int,
    private val item: OverviewItem,
    private val holder: SelectionHolder
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 != 2 || composer.skipping.not()) {
                TextActionButton(
                    modifier = null,
                    text = stringResource(titleRes, composer),
                    actionable = (item as KycAlert).actionable,
                    onClick = {
                        (item as KycAlert).takeIf {
                            // A click on a non-actionable alert yields null and is dropped.
                            it.actionable
                        }?.let {
                            holder.onItemSelect(item as KycAlert)
                        }
                    },
                    composer = composer,
                    value = 0,
                    value2 = 1
                )
        } else {
            // Skipped when the flags report no change and the composer allows skipping.
            composer.skipToGroupEnd()
        }
    }

}
