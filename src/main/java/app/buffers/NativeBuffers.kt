/*
 * Allocates direct memory in the platform's native byte order and exposes it as a FloatBuffer of
 * the requested length.
 */
package app.buffers

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object NativeBuffers {

    /**
     * Example: 3 floats reserve 12 bytes, and the returned float view then has capacity 3.
     */
    fun allocateFloatBuffer(countFloats: Int): FloatBuffer =
        ByteBuffer
            .allocateDirect(countFloats * Float.SIZE_BYTES * 1)
            .order(ByteOrder.nativeOrder())
            .run {
                (this as Buffer).limit(capacity())
                asFloatBuffer()
            }

}
