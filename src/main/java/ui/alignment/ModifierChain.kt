/*
 * Joins two modifiers, returning the receiver unchanged when the other is the empty Modifier.
 */
package ui.alignment

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

internal infix fun Modifier.then(other: Modifier): Modifier =
    if (other === Modifier) this else CombinedModifier(this, other)
