/*
 * Reaches one configuration class entirely through reflection, using decoded strings for the class
 * name, its static instance accessor and the methods it calls. Each public entry point looks the
 * class up again, gets the instance, then invokes one method on it. Failures are printed and
 * swallowed, so callers get false or no effect instead of an exception. unlockHiddenApi calls the
 * reflection library's unseal to relax the platform's reflection limits.
 */
package unnamed

import android.content.Context

import me.weishu.reflection.Reflection

object ConfigBridge {

    fun unlockHiddenApi(context: Context?) {
        Reflection.unseal(context)
    }

    // The class is looked up by name at runtime and may be missing from the build
    private fun getConfigClass(): Class<*>? {
        return try {
            Class.forName(StringDecoder.decode(""))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun getInstance(clazz: Class<*>): Any? {
        return try {
            // The accessor is static, so invoke gets null as its receiver; a failure yields null,
            // which the callers still pass on as the instance.
            clazz.getMethod(StringDecoder.decode("")).invoke(null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isAvailable(): Boolean {
        return try {
            getConfigClass() != null
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun configure(context: Context, isNotNatureUser: Boolean) {
        getConfigClass()?.let {
            try {
                val instance = getInstance(it)
                // True calls a one-argument method with the Context; false calls a different
                // no-argument method.
                if (isNotNatureUser) {
                    val setInitMethod = it.getMethod(StringDecoder.decode(""), Context::class.java)
                    setInitMethod.invoke(instance, context)
                } else {
                    val setEnableMethod = it.getMethod(StringDecoder.decode(""))
                    setEnableMethod.invoke(instance)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun isEnabled(): Boolean {
        getConfigClass()?.let {
            try {
                val instance = getInstance(it)
                val getEnableMethod = it.getMethod(StringDecoder.decode(""))
                // A null or non-Boolean result makes the cast throw; the exception is caught, and
                // the method falls through to false.
                return getEnableMethod.invoke(instance) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

}
