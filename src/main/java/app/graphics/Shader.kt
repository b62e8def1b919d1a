/*
 * Compiles one GLES20 shader from source and keeps its id. On compile failure it throws a
 * RuntimeException that carries the type, the info log and the source.
 */
package app.graphics

import android.opengl.GLES20
import app.filter.GlUtils

class Shader {
	val shaderId: Int

	constructor(type: Int, source: String) {
		val shader = GLES20.glCreateShader(type)
		GlUtils.checkError("glCreateShader type=$type")
		GLES20.glShaderSource(shader, source)
		GLES20.glCompileShader(shader)
		val compiled = IntArray(1)
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
		if (compiled[0] == 0) {
			// The info log must be read while the shader still exists, before the delete below.
			val message = ("Could not compile shader "
					+ type
					+ ": '"
					+ GLES20.glGetShaderInfoLog(shader)
					+ "' source: "
					+ source)
			GLES20.glDeleteShader(shader)
			throw RuntimeException(message)
		}
		shaderId = shader
	}
}
