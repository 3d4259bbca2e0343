/*
 * Resolves TypeInfo by type name, with an optional parent loader, and is closeable.
 */
package unnamed

import java.io.Closeable

interface ModuleLoader : Closeable {
    fun get(type: String): TypeInfo
    fun getParent(): ModuleLoader?
    fun getClassLoader(): ClassLoader
}
