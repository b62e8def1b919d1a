// Stand-in for the GL helper of the GL library (not served) whose shader programs app.graphics
// copies: the error check after a GL call, and the identity matrix a model matrix starts from.
package app.filter

import android.opengl.GLES20
import android.opengl.Matrix

object GlUtils {
    val baseMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /** Throws when the last GL call left an error. */
    fun checkError(operation: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$operation: glError 0x${Integer.toHexString(error)}")
        }
    }
}
