/*
 * Renders a ZXing BitMatrix into an ARGB_8888 Bitmap, one pixel per matrix cell, black for set
 * cells and white otherwise.
 */
package com.evdatec.android.view.base.extension

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

private const val BLACK = 0xFF000000.toInt()
private const val WHITE = 0xFFFFFFFF.toInt()

fun MultiFormatWriter.encodeAsBitmap(
    content: String,
    format: BarcodeFormat,
    width: Int,
    height: Int
): Bitmap? {
    var bitmap: Bitmap? = null
    // Any exception from encoding or from creating the bitmap makes the result null.
    try {
        val result = encode(content, format, width, height)
        val w = result.width
        val h = result.height
        // Row-major buffer: cell (x, y) sits at y * w + x, the layout setPixels expects with
        // stride w.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
            it.setPixels(pixels, 0, w, 0, 0, w, h)
        }
    } catch (e: Exception) {
        bitmap = null
    }

    return bitmap
}
