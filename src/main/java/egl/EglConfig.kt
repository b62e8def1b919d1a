/*
 * Wraps a non-null Android EGLConfig; equality follows the wrapped object.
 */
package egl

import android.opengl.EGLConfig

data class EglConfig(val native: EGLConfig)
