/*
 * Base class that stores a mode, the given shaders and a mutable dirty flag.
 */
package app.graphics

open class ShaderProgram(
		val mode: Int,
		vararg shaders: Shader) {
	val deleted = false
	val shaders: Array<out Shader>
	var dirty = false

	init {
		this.shaders = shaders
	}
}
