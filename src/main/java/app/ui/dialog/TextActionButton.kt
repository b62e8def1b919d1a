package app.ui.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The alert's action button (KysAlertView) in its compiled form, as the composable-lambda callers
 * write it: a null modifier whose bit is set in value2 takes the default. Passes on through
 * TextActionButtonBridge.
 */
fun TextActionButton(
    modifier: Modifier?,
    text: String,
    actionable: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    value: Int,
    value2: Int,
) = TextActionButtonBridge.kysAlertView(modifier, text, actionable, onClick, composer, value, value2)
