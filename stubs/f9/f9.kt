@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the R8 static-merged holder f9.i_2 of the re-typed build (Compose part): e(modifier,
// weight) = the weight modifier of a Row/Column, handing on to the served foundation-layout 1.7.x.
package f9

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

object i_2 {
    @JvmStatic fun e(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))
}
