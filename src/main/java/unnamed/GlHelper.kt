/*
 * Wraps OpenGL ES calls from Android's GLES20 class, plus one GLES30 call, as top-level functions
 * that take object names and indices as UInt and turn them into Int only when calling GLES. GL
 * constants are exposed through getters, and most of them are converted to UInt. Calls that fill
 * or read arrays of names go through useIntArrayCopy, so callers can keep UIntArray storage. No
 * state is kept here, and every call acts on the GL context that is current on the calling thread.
 */
package unnamed

import android.opengl.GLES20
import android.opengl.GLES30
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.Buffer
import java.nio.FloatBuffer

/**
 * The value is a raw literal rather than a GLES20 field, and the annotation limits its use to API
 * 21 and above.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
private const val API21_ENUM = 37074u

/**
 * Kept as a plain Int literal, unlike the UInt constants below.
 */
private const val VIEWPORT = 0xBA2

private val UNSIGNED_BYTE = GLES20.GL_UNSIGNED_BYTE.toUInt()
private val FLOAT = GLES20.GL_FLOAT.toUInt()
private val RGBA = GLES20.GL_RGBA.toUInt()

private val TRIANGLES = GLES20.GL_TRIANGLES.toUInt()
private val TRIANGLE_STRIP = GLES20.GL_TRIANGLE_STRIP.toUInt()
private val TRIANGLE_FAN = GLES20.GL_TRIANGLE_FAN.toUInt()

private val TEXTURE0 = GLES20.GL_TEXTURE0.toUInt()
/**
 * Written as a UInt literal because GLES20 has no field for it.
 */
private const val TEXTURE_EXTERNAL_OES = 0x8D65u

private val TEXTURE_MIN_FILTER = GLES20.GL_TEXTURE_MIN_FILTER.toUInt()
private val TEXTURE_MAG_FILTER = GLES20.GL_TEXTURE_MAG_FILTER.toUInt()
private val TEXTURE_WRAP_S = GLES20.GL_TEXTURE_WRAP_S.toUInt()
private val TEXTURE_WRAP_T = GLES20.GL_TEXTURE_WRAP_T.toUInt()

/**
 * CLAMP_TO_EDGE stays Int, while NEAREST and LINEAR become Float so they can be passed straight to
 * texParameterf.
 */
private const val CLAMP_TO_EDGE = GLES20.GL_CLAMP_TO_EDGE
private const val NEAREST = GLES20.GL_NEAREST.toFloat()
private const val LINEAR = GLES20.GL_LINEAR.toFloat()

private val FRAMEBUFFER = GLES20.GL_FRAMEBUFFER.toUInt()
private val FRAMEBUFFER_COMPLETE = GLES20.GL_FRAMEBUFFER_COMPLETE.toUInt()
private val COLOR_ATTACHMENT0 = GLES20.GL_COLOR_ATTACHMENT0.toUInt()

private val COMPILE_STATUS = GLES20.GL_COMPILE_STATUS.toUInt()
private val LINK_STATUS = GLES20.GL_LINK_STATUS.toUInt()

private val VERTEX_SHADER = GLES20.GL_VERTEX_SHADER.toUInt()
private val FRAGMENT_SHADER = GLES20.GL_FRAGMENT_SHADER.toUInt()

/**
 * TRUE and FALSE stay Int, so they can be compared with status values that getShaderiv or
 * getProgramiv write into an IntArray.
 */
private const val TRUE = GLES20.GL_TRUE
private const val FALSE = GLES20.GL_FALSE

//=============================
// Enums
//=============================

fun getApi21Enum() = API21_ENUM

fun getViewport() = VIEWPORT

fun getUnsignedByte() = UNSIGNED_BYTE
fun getFloat() = FLOAT
fun getRgba() = RGBA

fun getTriangles() = TRIANGLES
fun getTriangleStrip() = TRIANGLE_STRIP
fun getTriangleFan() = TRIANGLE_FAN

fun getTexture0() = TEXTURE0
fun getTextureExternalOes() = TEXTURE_EXTERNAL_OES

fun getTextureMinFilter() = TEXTURE_MIN_FILTER
fun getTextureMagFilter() = TEXTURE_MAG_FILTER
fun getTextureWrapS() = TEXTURE_WRAP_S
fun getTextureWrapT() = TEXTURE_WRAP_T

fun getClampToEdge() = CLAMP_TO_EDGE
fun getNearest() = NEAREST
fun getLinear() = LINEAR

fun getFramebuffer() = FRAMEBUFFER
fun getFramebufferComplete() = FRAMEBUFFER_COMPLETE
fun getColorAttachment0() = COLOR_ATTACHMENT0

fun getCompileStatus() = COMPILE_STATUS
fun getLinkStatus() = LINK_STATUS

fun getVertexShader() = VERTEX_SHADER
fun getFragmentShader() = FRAGMENT_SHADER

fun getTrue() = TRUE
fun getFalse() = FALSE

/**
 * Int to UInt keeps the bits unchanged, so a returned code compares equal to the UInt constants
 * above.
 */
fun getError() = GLES20.glGetError().toUInt()

//=============================
// Shader
//=============================

fun createShader(shaderType: GLenum): UInt = GLES20.glCreateShader(shaderType).toUInt()
/**
 * toInt() reinterprets the bits, so a name above Int.MAX_VALUE becomes a negative Int and converts
 * back exactly.
 */
fun shaderSource(shader: UInt, source: String) = GLES20.glShaderSource(shader.toInt(), source)
fun compileShader(shader: UInt) = GLES20.glCompileShader(shader.toInt())
fun deleteShader(shader: UInt) = GLES20.glDeleteShader(shader.toInt())

fun createProgram(): UInt = GLES20.glCreateProgram().toUInt()
fun attachShader(program: UInt, shader: UInt) = GLES20.glAttachShader(program.toInt(), shader.toInt())
fun linkProgram(program: UInt) = GLES20.glLinkProgram(program.toInt())
fun useProgram(program: UInt) = GLES20.glUseProgram(program.toInt())
fun deleteProgram(program: UInt) = GLES20.glDeleteProgram(program.toInt())

fun bindFramebuffer(target: GLenum, framebuffer: UInt) = GLES20.glBindFramebuffer(target, framebuffer.toInt())
fun checkFramebufferStatus(target: GLenum) = GLES20.glCheckFramebufferStatus(target).toUInt()
fun framebufferTexture2D(target: GLenum, attachment: GLenum, textarget: GLenum, texture: UInt, level: Int)
        = GLES20.glFramebufferTexture2D(target, attachment, textarget, texture.toInt(), level)

/**
 * Returns a plain Int, which is -1 when the name is not an active attribute; passing that to a
 * UInt parameter as -1 cast to UInt becomes 0xFFFFFFFF, and toInt() turns it back into -1.
 */
fun getAttribLocation(program: UInt, name: String) = GLES20.glGetAttribLocation(program.toInt(), name)
fun getUniformLocation(program: UInt, name: String) = GLES20.glGetUniformLocation(program.toInt(), name)

/**
 * The FloatArray overload always reads from offset 0, while the FloatBuffer overload reads from
 * the buffer's position.
 */
fun uniform4fv(location: UInt, count: GLsizei, v: FloatArray) = GLES20.glUniform4fv(location.toInt(), count, v, 0)
fun uniform4fv(location: UInt, count: GLsizei, v: FloatBuffer) = GLES20.glUniform4fv(location.toInt(), count, v)

fun uniformMatrix4fv(location: UInt, count: GLsizei, transpose: GLboolean, value: FloatArray)
        = GLES20.glUniformMatrix4fv(location.toInt(), count, transpose, value, 0)
fun uniformMatrix4fv(location: UInt, count: GLsizei, transpose: GLboolean, value: FloatBuffer)
        = GLES20.glUniformMatrix4fv(location.toInt(), count, transpose, value)

/**
 * The queried value lands in params[0], so params needs at least one element.
 */
fun getShaderiv(shader: UInt, pname: GLenum, params: IntArray) = GLES20.glGetShaderiv(shader.toInt(), pname, params, 0)
fun getProgramiv(program: UInt, pname: GLenum, params: IntArray) = GLES20.glGetProgramiv(program.toInt(), pname, params, 0)

fun vertexAttribPointer(index: UInt, size: GLint, type: GLenum, normalized: GLboolean, stride: GLsizei, ptr: Buffer)
        = GLES20.glVertexAttribPointer(index.toInt(), size, type, normalized, stride, ptr)

fun enableVertexAttribArray(index: UInt) = GLES20.glEnableVertexAttribArray(index.toInt())
fun disableVertexAttribArray(index: UInt) = GLES20.glDisableVertexAttribArray(index.toInt())

fun drawArrays(mode: GLenum, first: GLint, count: GLsizei) = GLES20.glDrawArrays(mode, first, count)

//=============================
// String
//=============================

fun getShaderInfoLog(shader: UInt) = GLES20.glGetShaderInfoLog(shader.toInt())
fun getProgramInfoLog(program: UInt) = GLES20.glGetProgramInfoLog(program.toInt())

// Runs block on an IntArray copy of source, then writes entries pos until pos + count back into source.
private inline fun <T> useIntArrayCopy(source: UIntArray, pos: Int = 0, count: Int = source.size, block: (IntArray) -> T): T
        = IntArray(source.size) { source[it].toInt() }.let { copy ->
    block(copy).also {
        // Only the first count entries are copied back, so entries past pos + count in source keep
        // their old values even if block changed them in the copy.
        for (i in pos until pos + count)
            source[i] = copy[i].toUInt()
    }
}

//=============================
// Texture
//=============================

fun activeTexture(texture: GLenum) = GLES20.glActiveTexture(texture)

/**
 * For example, with a four-element array and n = 2, GL writes two names into the copy, and only
 * indices 0 and 1 of textures are updated; n must not exceed textures.size, or the copy-back loop
 * goes out of range.
 */
fun genTextures(n: GLsizei, textures: UIntArray) = useIntArrayCopy(textures, 0, n) { GLES20.glGenTextures(n, it, 0) }
/**
 * The names are read from the copy, so deleting leaves textures unchanged apart from the copy-back
 * of the same values.
 */
fun deleteTextures(n: GLsizei, textures: UIntArray) = useIntArrayCopy(textures, 0, n) { GLES20.glDeleteTextures(n, it, 0) }
fun bindTexture(target: GLenum, texture: UInt) = GLES20.glBindTexture(target, texture.toInt())

fun texParameteri(target: GLenum, pname: GLenum, param: GLint)
        = GLES20.glTexParameteri(target, pname, param)

fun texParameterf(target: GLenum, pname: GLenum, param: Float)
        = GLES20.glTexParameterf(target, pname, param)

/**
 * A null pixels buffer makes GL allocate the texture storage without uploading any data.
 */
fun texImage2D(target: GLenum, level: GLint, internalFormat: GLint, width: GLsizei, height: GLsizei,
               border: GLint, format: GLenum, type: GLenum, pixels: Buffer?)
        = GLES20.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels)

/**
 * Works on framebuffer names the same way deleteTextures does.
 */
fun deleteFramebuffers(n: GLsizei, framebuffers: UIntArray)
        = useIntArrayCopy(framebuffers, 0, n) { GLES20.glDeleteFramebuffers(n, it, 0) }

fun genFramebuffers(n: GLsizei, framebuffers: UIntArray)
        = useIntArrayCopy(framebuffers, 0, n) { GLES20.glGenFramebuffers(n, it, 0) }

//=============================
// Buffer
//=============================

fun bufferData(target: GLenum, size: GLsizeiptr, usage: GLenum)
        = GLES20.glBufferData(target, size, null, usage)

fun genBuffers(n: GLsizei, buffers: UIntArray) = useIntArrayCopy(buffers, 0, n) { GLES20.glGenBuffers(n, it, 0) }
fun deleteBuffers(n: GLsizei, buffers: UIntArray) = useIntArrayCopy(buffers, 0, n) { GLES20.glDeleteBuffers(n, it, 0) }
fun bindBuffer(target: GLenum, buffer: UInt) = GLES20.glBindBuffer(target, buffer.toInt())
/**
 * This is an OpenGL ES 3.0 call, so it needs a 3.0 context, unlike the rest of the file.
 */
fun bindBufferBase(target: GLenum, index: GLuint, buffer: GLuint) = GLES30.glBindBufferBase(target, index.toInt(), buffer.toInt())

//
// Glue Code
//

fun drawElements(mode: GLenum, count: GLsizei, type: GLenum, indices: Buffer)
        = GLES20.glDrawElements(mode, count, type, indices)

/**
 * Values are written from index 0, so data must hold every value that pname returns.
 */
fun getIntegerv(pname: GLenum, data: IntArray) {
    GLES20.glGetIntegerv(pname, data, 0)
}
