/*
 * Renders only the first page of a PDF file into a bitmap of the page's size; any Exception is
 * logged and reported, and the result is then null.
 */
package preview

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import java.io.File

import logging.ErrorLog

internal suspend fun decodePdf(file: File, viewModel: FeeViewState) : Bitmap? =
    try {
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // PdfRenderer closes the descriptor when it is closed, so it is closed by hand only if the
        // constructor fails.
        val renderer = try { PdfRenderer(descriptor) } catch (ex: Exception) { descriptor.close(); throw ex }
        try {
            // A PDF with no pages makes openPage(0) throw, giving null; the nested finally blocks
            // close the page before the renderer.
            val page = renderer.openPage(0)
            try {
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                bitmap
            } finally {
                page.close()
            }
        } finally {
            renderer.close()
        }
    } catch (ex: Exception) {
        ErrorLog.record(ex)
        viewModel.reportError("Can't decode PDF", ex)

        null
    }
