// Stand-in for the minified OkHttp helper names (OkHttp 4.12.0 is served).
package w80

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount

/** MediaType.Companion: a = get */
object e_2 {
    @JvmStatic fun a(mediaType: String): MediaType = mediaType.toMediaType()
}

/** internal Util: a = checkOffsetAndCount */
object j_2 {
    @JvmStatic fun a(arrayLength: Long, offset: Long, count: Long) = checkOffsetAndCount(arrayLength, offset, count)
}

/** The body of byteCount bytes from offset (ByteArray.toRequestBody). */
fun f_2(contentType: MediaType?, bytes: ByteArray, byteCount: Int, offset: Int): RequestBody =
    bytes.toRequestBody(contentType, offset, byteCount)
