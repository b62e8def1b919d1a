// Stand-in for the GL library's (not served) texture: only the type a shader program holds.
package textures

class Texture
