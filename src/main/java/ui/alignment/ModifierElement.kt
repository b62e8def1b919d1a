/*
 * For a single element, all reduces to applying the predicate once to that element.
 */
package ui.alignment

import androidx.compose.ui.Modifier

fun Modifier.Element.all(predicate: (Modifier.Element) -> Boolean): Boolean = predicate(this)
