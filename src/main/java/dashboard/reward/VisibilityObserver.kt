/*
 * Acts as an (Int) -> Unit callback that calls onVisible only when the text has a string
 * annotation at the given character index.
 */
package dashboard.reward

import androidx.compose.ui.text.AnnotatedString

class VisibilityObserver(
    private val text: AnnotatedString,
    private val onVisible: () -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        text.getStringAnnotations(index, index).firstOrNull()?.let { onVisible() }
    }
}
