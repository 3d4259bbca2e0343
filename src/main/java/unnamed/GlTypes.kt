package unnamed

// The GL type names that GlHelper's wrappers take, as the JVM types GLES20/GLES30 use.
typealias GLenum = Int
typealias GLint = Int
typealias GLsizei = Int
typealias GLboolean = Boolean
typealias GLuint = UInt
typealias GLsizeiptr = Int
