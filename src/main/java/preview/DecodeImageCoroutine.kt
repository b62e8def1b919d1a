/*
 * Decodes an image file into a bitmap, rotated by exifInterface.m() degrees when that is nonzero,
 * and returns null on any failure.
 */
package preview

import android.graphics.Bitmap
import android.graphics.Matrix

import java.io.File

import logging.ErrorLog

internal suspend fun decodeImage(file: File, viewModel: FeeViewState) : Bitmap? =
    try {
        val exifInterface = l4.a_2(file)
        var bitmap = viewModel.decodeBitmap(file.absolutePath)
        if (exifInterface.m() != 0) {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix().also { it.setRotate(exifInterface.m().toFloat()) }
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            // The unrotated source is recycled once the rotated copy exists; only the copy is
            // returned.
            bitmap.recycle()
            bitmap = rotatedBitmap
        }

        bitmap
    } catch (ex: Throwable) {
        // Every Throwable is logged, but only Exceptions reach reportError.
        ErrorLog.record(ex)
        when (ex) {
            is Exception -> viewModel.reportError("Can't decode image", ex)
        }

        null
    }
