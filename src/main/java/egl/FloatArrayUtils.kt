/*
 * copy returns a new array, so changing one never changes the other.
 */
package egl

object FloatArrayUtils {

    @JvmStatic
    fun copy(floats: FloatArray): FloatArray = floats.copyOf()
}
