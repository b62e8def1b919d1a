/*
 * Renders text selection handles in popups. SelectionHandleOverlay picks a popup alignment from
 * the handle side, text direction and whether the handles crossed. HandleAt places a Popup at the
 * rounded offset. DrawSelectionHandles sizes a Spacer and draws the handle through a modifier.
 * createHandleBitmap paints the handle shape into a bitmap kept in HandleBitmapCache, which is
 * reused across calls.
 */
package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.ceil
import viewutil.ViewFinder

/**
 * Draws a selection handle with the handle size.
 *
 * @param isStartHandle boolean indicating whether this is the handle on the left side (true) or
 * on the right side (false)
 * @param direction the text direction of the local composition
 * @param handlesCrossed boolean indicating whether the handles have crossed
 * @param modifier allows for custom modifications to be made to this composable
 */
@Composable
internal fun DrawSelectionHandles(
    modifier: Modifier,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
) {
    // The Spacer only provides a fixed handle-sized area; the composed modifier does the drawing.
    Spacer(
            modifier = modifier
                .size(HandleInsets.width, HandleInsets.height)
                .composed(
                    SelectionHandleModifier(
                        isStartHandle,
                        direction,
                        handlesCrossed
                    )
                )
    )
}

/**
 * Hosts handle content in a Popup positioned by HandlePositionProvider at the given point.
 */
@Composable
internal fun HandleAt(
    offset: Offset,
    handleAlignment: HandleAlignment,
    content: @Composable () -> Unit
) {
    // IntOffset needs whole pixels, so each float coordinate is converted to an integer first.
    val intOffset = IntOffset(ViewFinder.roundToInt(offset.x), ViewFinder.roundToInt(offset.y))
    // Keyed on the alignment and the integer offset, so a new provider is built only when one of
    // them changes; moves that round to the same pixel reuse it.
    val popupPositionProvider = remember(handleAlignment, intOffset) {
        HandlePositionProvider(handleAlignment, intOffset)
    }

    Popup(
        popupPositionProvider = popupPositionProvider,
        properties = PopupProperties(true, 15),
        content = content
    )
}

/**
 * Shows one selection handle, either drawn by default or given by the caller's content.
 */
@Composable
internal fun SelectionHandleOverlay(
    offset: Offset,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    modifier: Modifier,
    content: (@Composable () -> Unit)?
) {
    HandleAt(
        offset = offset,
        handleAlignment = if (isStartHandle) {
            // The start handle takes TopRight for left-to-right text with uncrossed handles, or
            // right-to-left text with crossed handles; the end handle mirrors this. For example, a
            // start handle in right-to-left text with uncrossed handles gets TopLeft.
            if ((direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
                (direction == ResolvedTextDirection.Rtl && handlesCrossed)
            ) {
                HandleAlignment.TopRight
            } else {
                HandleAlignment.TopLeft
            }
        } else {
            if ((direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
                (direction == ResolvedTextDirection.Rtl && handlesCrossed)
            ) {
                HandleAlignment.TopLeft
            } else {
                HandleAlignment.TopRight
            }
        },
    ) {
        // Content supplied by the caller fully replaces the default drawn handle.
        if (content != null) {
            content()
        } else {
            // Remembered per side and offset, so the semantics block is rebuilt only when either
            // changes.
            val semanticsBlock = remember(isStartHandle, offset) {
                HandleDragCallback(offset, isStartHandle)
            }
            DrawSelectionHandles(
                modifier.semantics(false, semanticsBlock),
                isStartHandle = isStartHandle,
                direction = direction,
                handlesCrossed = handlesCrossed
            )
        }
    }
}

/**
 * Create an [ImageBitmap] for handle rendering.
 */
internal fun createHandleBitmap(density: CacheDrawScope, size: Float): ImageBitmap {
    // The bitmap side is twice the rounded-up size. For example, size 10.3 gives ceil 11 and a 22
    // by 22 px bitmap.
    val diameterPx = ceil(size).toInt() * 2
    var bitmap = HandleBitmapCache.bitmap
    var canvas = HandleBitmapCache.canvas
    var drawScope = HandleBitmapCache.drawScope

    // allocate a new bitmap and canvas when none is cached or the cached bitmap is too small
    if (bitmap == null ||
        canvas == null ||
        diameterPx > bitmap.width ||
        diameterPx > bitmap.height
    ) {
        // Alpha8 keeps only an alpha channel. The bitmap only ever grows, so a later smaller size
        // reuses the larger cached bitmap.
        bitmap = ImageBitmap(
            diameterPx,
            diameterPx,
            ImageBitmapConfig.Alpha8
        )
        HandleBitmapCache.bitmap = bitmap
        canvas = Canvas(bitmap)
        HandleBitmapCache.canvas = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        HandleBitmapCache.drawScope = drawScope
    }

    val layoutDirection = density.layoutDirection
    // Taken from the bitmap's actual size, which can be larger than diameterPx when a bigger
    // cached bitmap is reused.
    val bitmapSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())

    /** Draw the handle itself to the bitmap */
    drawScope.draw(density, layoutDirection, canvas, bitmapSize) {
        // The cached bitmap still holds the last drawing, so the whole surface is cleared first.
        drawRect(
            color = Color.Transparent,
            size = this.size,
            blendMode = BlendMode.Clear
        )
        // A square in the top-left quadrant plus a circle of radius size centred at (size, size)
        // give a round shape with a square top-left corner. With size 10, the square spans 0 to 10
        // and the circle spans 0 to 20.
        drawRect(
            color = Color(0xFF000000),
            topLeft = Offset.Zero,
            size = Size(size, size)
        )
        drawCircle(
            color = Color(0xFF000000),
            radius = size,
            center = Offset(size, size)
        )
    }

    // The returned bitmap is the shared cached instance, so the next call draws over it.
    return bitmap
}
