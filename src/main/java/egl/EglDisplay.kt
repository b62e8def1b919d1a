/*
 * Wraps an Android EGLDisplay, whose wrapped value may also be null.
 */
package egl

import android.opengl.EGLDisplay

data class EglDisplay(val native: EGLDisplay?)
