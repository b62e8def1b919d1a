// Stand-in for the minified DrawScope names (package k1) of the re-typed build, handing on to the served
// androidx.compose.ui.graphics 1.7.x: DrawScope.d() = its size as the packed (compiled-form) Long,
// f_2.j = drawRect(Brush, ...) with the build's trimmed defaults. Callers import d (`import k1.*`).
package k1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope.size, packed: the width's float bits high, the height's low. */
fun DrawScope.d(): Long = (size.width.toBits().toLong() shl 32) or (size.height.toBits().toLong() and 0xFFFFFFFFL)

object f_2 {
    /**
     * drawRect(brush, topLeft, size, alpha, style), colorFilter and blendMode trimmed. A set bit of
     * defaults keeps that parameter's default (bit 1 topLeft, 2 size, 3 alpha, 4 style).
     */
    @JvmStatic
    fun j(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
        val start = if (defaults and 2 != 0) Offset.Zero else Offset(unpackFirst(topLeft), unpackSecond(topLeft))
        val area = if (defaults and 4 != 0) Size(scope.size.width - start.x, scope.size.height - start.y)
        else Size(unpackFirst(size), unpackSecond(size))
        scope.drawRect(brush, start, area, if (defaults and 8 != 0) 1f else alpha, if (defaults and 16 != 0 || style == null) Fill else style)
    }

    private fun unpackFirst(packed: Long) = Float.fromBits((packed shr 32).toInt())
    private fun unpackSecond(packed: Long) = Float.fromBits(packed.toInt())
}
