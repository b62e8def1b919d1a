/*
 * Holds four values fixed at construction and passes them in the same order to FeatureRow every
 * time Content composes.
 */
package app.about2

import androidx.compose.runtime.Composable

// Recomposes FeatureRow with the captured arguments
internal class ValueBarContent(
    private val firstValue: Int,
    private val floatValue: Float,
    private val secondValue: Int,
    private val thirdValue: Int
) {
    @Composable
    fun Content() {
        FeatureRow(firstValue, floatValue, secondValue, thirdValue)
    }
}
