/*
 * Rotates an NV21 frame by the turn its stride value selects (90 or 270, with any other value
 * leaving it as is), then compresses the result to a JPEG at the given quality. Both turns swap
 * width and height.
 */
package app.rotation

import android.graphics.Rect
import app.face.FaceAnalyzer.DecodedFrame
import app.face.FaceAnalyzer.FrameData

object ImageRotate {

    fun encodeRotatedJpeg(frame: FrameData, quality: Int): DecodedFrame {
        val (rotatedYuv, outW, outH) = when (frame.stride) {
            90 -> Triple(
                rotateYuv270(frame.width, frame.height, frame.data),
                frame.height, frame.width
            )
            270 -> {
                val src = rotateYuv270(frame.width, frame.height, frame.data)
                // Turn the rotated frame by a further 180 degrees: reverse the luma plane, then the chroma pairs
                val ySize = frame.width * frame.height
                val dst = ByteArray(ySize * 3 / 2)
                var c = 0
                for (i in ySize - 1 downTo 0) dst[c++] = src[i]
                for (i in dst.size - 1 downTo ySize step 2) {
                    dst[c++] = src[i - 1]
                    dst[c++] = src[i]
                }
                Triple(dst, frame.height, frame.width)
            }
            else -> Triple(frame.data, frame.width, frame.height)
        }

        // The YuvImage gets null strides, so rows are packed at exactly outW bytes.
        val jpeg = java.io.ByteArrayOutputStream().use { out ->
            android.graphics.YuvImage(
                rotatedYuv, frame.format, outW, outH, null
            ).compressToJpeg(Rect(0, 0, outW, outH), quality, out)
            out.toByteArray()
        }
        return DecodedFrame(outW, outH, jpeg)
    }

    /* NV21 frame rotation (clockwise) */

    fun rotateYuv270(w: Int, h: Int, src: ByteArray): ByteArray {
        // Expects NV21 input of w*h luma bytes followed by w*h/2 interleaved chroma bytes, with w
        // and h even.
        val dst = ByteArray(w * h * 3 / 2)
        var c = 0
        // Each output row is one source column read bottom to top, a 90 degree clockwise turn. For
        // example, with w=4 and h=2 the first output row is src[4], src[0].
        for (x in 0 until w) for (y in h - 1 downTo 0) dst[c++] = src[y * w + x]
        c = dst.size - 1
        // Fills chroma from the end backwards, one source column pair per output row, keeping each
        // pair's byte order. Pair columns go from w-1 down to 1, so the last column pair lands
        // last.
        for (i in w - 1 downTo 1 step 2) {
            for (j in 0 until h / 2) {
                dst[c--] = src[w * h + j * w + i]
                dst[c--] = src[w * h + j * w + i - 1]
            }
        }
        return dst
    }
}
