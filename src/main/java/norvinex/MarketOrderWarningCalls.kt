package norvinex

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * MarketOrderWarning in its compiled form, as the composable-lambda callers write it: a null argument
 * whose bit is set in defaults takes the default. Passes on through MarketOrderWarningBridge.
 */
fun MarketOrderWarning(
    modifier: Modifier?,
    viewState: MarketOrderWarningViewState,
    onCheckbox1Changed: ((Boolean) -> Unit)?,
    onCheckbox2Changed: ((Boolean) -> Unit)?,
    onCheckbox3Changed: ((Boolean) -> Unit)?,
    onCheckbox4Changed: ((Boolean) -> Unit)?,
    onOkClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = MarketOrderWarningBridge.marketOrderWarning(
    modifier, viewState, onCheckbox1Changed, onCheckbox2Changed, onCheckbox3Changed, onCheckbox4Changed,
    onOkClick, composer, changed, defaults
)
