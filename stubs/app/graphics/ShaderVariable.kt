// Stand-in for the GL library's (not served) handle of a shader program's attribute or uniform:
// only the type and kinds a shader program names (nothing reads its location).
package app.graphics

class ShaderVariable(program: Int, kind: Kind, name: String) {
    enum class Kind { ATTRIB, UNIFORM }
}
