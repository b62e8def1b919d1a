// Stand-in for the GL library's (not served) handle of a shader program's attribute or uniform:
// its location in the program, looked up by name.
package app.graphics

import android.opengl.GLES20

class ShaderVariable(program: Int, val kind: Kind, val name: String) {
    enum class Kind { ATTRIB, UNIFORM }

    val location: Int = when (kind) {
        Kind.ATTRIB -> GLES20.glGetAttribLocation(program, name)
        Kind.UNIFORM -> GLES20.glGetUniformLocation(program, name)
    }
}
