/*
 * Loads a JSON file from the app's assets and turns it into an object of the given class with one
 * shared Gson instance. Every public entry point calls fromJson with the same arguments. When the
 * file is missing or cannot be parsed, the caller gets an empty object of that class instead of an
 * exception.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.gson.Gson

/**
 * 从 assets 读出名为 path 的 JSON 文件，用 Gson 转成给定类的对象（列表类用 ArrayList 的子类）。
 * 文件缺失或无法解析时给出该类的空对象。各个名字（load、loadList、loadModel ...）做的是同一件事。
 */
object ModelLoader {
    private const val TAG = "ModelLoader"
    private val gson = Gson()

    /**
     * Gives Java callers the object itself, so ModelLoader.getLoader() and the static calls reach
     * the same code.
     */
    @JvmStatic
    val loader: ModelLoader
        get() = this

    @JvmStatic
    fun <T> fromJson(context: Context, path: String, type: Class<T>): T {
        return try {
            val json = context.assets.open(path).bufferedReader().use { it.readText() }
            // Gson returns null for an empty file, so that case also gets the empty object.
            gson.fromJson(json, type) ?: emptyOf(type)
        } catch (e: Exception) {
            Log.w(TAG, "no model at '$path': ${e.message}")
            emptyOf(type)
        }
    }

    /**
     * A public no-argument constructor builds the empty object directly. An interface, or a class
     * without such a constructor, throws here. A collection type then goes to Gson as "[]" and any
     * other type as "{}", so a List class still gets an empty collection.
     */
    private fun <T> emptyOf(type: Class<T>): T = try {
        type.getDeclaredConstructor().newInstance()
    } catch (e: Exception) {
        gson.fromJson(if (Collection::class.java.isAssignableFrom(type)) "[]" else "{}", type)
    }

    @JvmStatic
    fun <T> load(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)

    @JvmStatic
    fun <T> loadList(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)

    @JvmStatic
    fun <T> loadModel(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)

    @JvmStatic
    fun <T> loadJson(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)

    @JvmStatic
    fun <T> parse(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)

    @JvmStatic
    fun <T> decode2Object(context: Context, path: String, type: Class<T>): T = fromJson(context, path, type)
}
