/*
 * Wraps an Android EGLSurface; a null wrapped value is permitted here.
 */
package egl

import android.opengl.EGLSurface

data class EglSurface(val native: EGLSurface?)
