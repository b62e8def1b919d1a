package app.staking2

import androidx.compose.ui.text.AnnotatedString

/**
 * Forwards the first string annotation found at the clicked offset.
 */
class LinkClickHandler(
    private val text: AnnotatedString,
    private val onLinkClick: (String) -> Unit
) : (Int) -> Unit {

    /**
     * Start and end are both the offset, so only annotations covering the clicked character count.
     * A click outside any link does nothing.
     */
    override fun invoke(offset: Int) {
        text.getStringAnnotations(
            start = offset,
            end = offset
        ).firstOrNull()?.let { span ->
            onLinkClick(span.item)
        }
    }
}
