// Stand-in for the R8 static-merged holder j1_2 of the re-typed build (R8 placed it in this package; its
// members are Compose): a = Font(resId, weight), d = Size(width, height) packed, handing on to the
// served androidx.compose.ui 1.7.x.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object j1_2 {
    @JvmStatic fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** Size(width, height) as its packed Long: the width's float bits high, the height's low. */
    @JvmStatic fun d(width: Float, height: Float): Long =
        (width.toBits().toLong() shl 32) or (height.toBits().toLong() and 0xFFFFFFFFL)
}
