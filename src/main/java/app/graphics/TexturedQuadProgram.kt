/*
 * Textured-quad program that passes its mode to ShaderProgram with no shaders. It builds one
 * ShaderVariable each for the position attribute and the MVP uniform, with optional secondary
 * attribute and uniform variables. It also keeps the bound texture, a native buffer of eight
 * floats, a model matrix made from GlUtils.baseMatrix, bounds and a texture handle.
 */
package app.graphics

import android.graphics.RectF
import egl.FloatArrayUtils
import app.filter.GlUtils
import java.nio.FloatBuffer
import app.buffers.NativeBuffers
import textures.Texture

class TexturedQuadProgram(positionAttribName: String,
						  mvpUniformName: String,
						  secondaryAttribName: String?,
						  uniformAttribName: String?, mode: Int) : ShaderProgram(mode) {
	val positionAttrib: ShaderVariable
	val mvpUniform: ShaderVariable
	var texture: Texture? = null
	var vertexBuffer: FloatBuffer = NativeBuffers.allocateFloatBuffer(8)
	var modelMatrix = FloatArrayUtils.copy(GlUtils.baseMatrix)
	val bounds = RectF()
	var textureHandle = -1
	val secondaryAttrib: ShaderVariable?
	val uniformAttrib: ShaderVariable?

	init {
		// Each optional name left null yields a null variable, so callers must null-check both.
		uniformAttrib = uniformAttribName?.let { ShaderVariable(mode, ShaderVariable.Kind.UNIFORM, it) }
		secondaryAttrib = secondaryAttribName?.let { ShaderVariable(mode, ShaderVariable.Kind.ATTRIB, it) }
		positionAttrib = ShaderVariable(mode, ShaderVariable.Kind.ATTRIB, positionAttribName)
		mvpUniform = ShaderVariable(mode, ShaderVariable.Kind.UNIFORM, mvpUniformName)

	}
}
