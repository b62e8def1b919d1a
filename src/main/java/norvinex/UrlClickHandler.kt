/*
 * Serves as ClickableText's click callback: it opens the target of the first "URL" annotation
 * covering the tapped offset and does nothing otherwise.
 */
package norvinex

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class UrlClickHandler(
    private val annotatedText: AnnotatedString,
    private val uriHandler: UriHandler
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        annotatedText.getStringAnnotations(
            tag = "URL",
            start = position,
            end = position
        ).firstOrNull()?.let { annotation ->
            uriHandler.openUri(annotation.item)
        }
    }
}
