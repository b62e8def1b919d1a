/*
 * Ten-character sample text and its two-line copy, measured by TextLayoutCache.
 */
package ui.text

object TextConstants {
    val measureSample = "H".repeat(10)
    val doubleLineSample = "$measureSample\n$measureSample"
}
