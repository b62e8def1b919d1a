package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * ProfileIdCard in its compiled form, as the preview lambdas write it: a null modifier whose bit is
 * set in defaults takes the default. Passes on through ProfileIdCardBridge.
 */
internal fun CopyableField(
    modifier: Modifier?,
    state: ProfileIDViewState,
    onSubmit: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ProfileIdCardBridge.profileIdCard(modifier, state, onSubmit, composer, changed, defaults)

/** The previews' name for the id state; sample is the preview state, PREVIEW_ID. */
internal typealias CopyableFieldPreviewData = ProfileIDViewState

internal val ProfileIDViewState.Companion.sample: ProfileIDViewState
    get() = ProfileIDViewState.PREVIEW_ID

/** The copy icon in source form, as ProfileIdCard's button content calls it. */
@Composable
internal fun copyIconContent() {
    CopyIconComposables.copyIconContent(currentComposer, 0)
}
