/*
 * Wraps an Android EGLContext; the wrapped value is allowed to be null.
 */
package egl

import android.opengl.EGLContext

data class EglContext(val native: EGLContext?)
