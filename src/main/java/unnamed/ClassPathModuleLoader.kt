package unnamed

import java.io.File
import java.net.URLClassLoader

abstract class ClassPathModuleLoader(
    private val classpath: Collection<File>,
    final override val parent: ModuleLoader? = null,
) : ModuleLoader {
    override val classLoader: ClassLoader = URLClassLoader(
        classpath.map { it.toURI().toURL() }.toTypedArray(),
        parent?.classLoader,
    )

    private val classCache: MutableMap<String, TypeRef> = mutableMapOf()

    fun resolveClass(name: String): TypeRef {
        return try {
            val clazz = classLoader.loadClass(name)
            ReflectClassRef(this, clazz).also { classCache[name] = it }
        } catch (_: Throwable) {
            ClassNameRef(name)
        }
    }

    override fun close() {
        (classLoader as? URLClassLoader)?.close()
    }

    override fun get(type: String): TypeRef {
        val name = type.toDottedName()
        return classCache.getOrDefault(name, resolveClass(name))
    }

    override fun toString(): String {
        return "classpath: $classpath"
    }

    /**
     * Entry lists keyed by name.
     * Lookups through [findEntries] fall back to the [parent] loader when no local entry exists.
     */
    val entryIndex: MutableMap<String, Collection<String>> = mutableMapOf()

    /**
     * Returns the entry list stored for [name].
     *
     * @param name key of the entry list
     * @return the entries stored under that key, or an empty list when no entries exist
     */
    fun findEntries(name: String): Collection<String> {
        var entries = entryIndex[name]
        if (entries == null && parent is ClassPathModuleLoader) {
            entries = parent.findEntries(name)
        }
        return entries ?: listOf()
    }
}
