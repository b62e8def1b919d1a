// Stand-in for the minified FontWeight constants (package k2) of the re-typed build, handing on to the
// served androidx.compose.ui.text 1.7.x. The build kept no names for them: the weights are read from
// the call sites (labels lightest, titles boldest). Source-form callers read the same constants as
// FontWeight.Companion extensions, and FontFamily.b, by importing them.
package k2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily

object b0_2 {
    @JvmField val b: FontWeight = FontWeight.Light
    @JvmField val c: FontWeight = FontWeight.Medium
    @JvmField val d: FontWeight = FontWeight.Normal
    @JvmField val e: FontWeight = FontWeight.Medium
    @JvmField val f: FontWeight = FontWeight.Bold
    @JvmField val g: FontWeight = FontWeight.Normal
    @JvmField val h: FontWeight = FontWeight.Medium
    @JvmField val j: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}

/** The b0_2 constants where a caller reads them in source form (`FontWeight.j`). */
val FontWeight.Companion.c: FontWeight get() = b0_2.c
val FontWeight.Companion.d: FontWeight get() = b0_2.d
val FontWeight.Companion.f: FontWeight get() = b0_2.f
val FontWeight.Companion.h: FontWeight get() = b0_2.h
val FontWeight.Companion.j: FontWeight get() = b0_2.j
val FontWeight.Companion.k: FontWeight get() = b0_2.k

/** FontFamily companion constant b (the "Aa" sample of the appearance screen): SansSerif. */
val FontFamily.Companion.b: FontFamily get() = SansSerif
