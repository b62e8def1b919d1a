@file:JvmName("TextSniffer")

package io.sniff

import okio.Buffer
import java.io.EOFException

// Looks at up to 16 code points from the first 64 bytes and rejects non-whitespace control characters.
fun isText(buffer: Buffer): Boolean {
    return try {
        val prefix = Buffer()

        val size = buffer.size

        // At most 64 bytes are copied, so a large source is never read in full.
        buffer.copyTo(prefix, 0, if (size > 64) 64 else size)

        (0..15).forEach { _ ->
            when {
                // Running out of bytes within 16 code points means every one passed, so the input
                // counts as text.
                !prefix.exhausted() -> {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
                }
                else -> return true
            }
        }

        return true
    } catch (e: EOFException) {
        return false
    }
}
