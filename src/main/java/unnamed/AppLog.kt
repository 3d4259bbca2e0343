/*
 * Sends messages to android.util.Log. The four untagged methods share one tag, computed once when
 * the object is first used, and pass it to their WithTag variants. Those variants write only when
 * DebugMode.isDebug() returns true at call time. logWarn1 and the three Class-based methods skip
 * that check and always write. The Class-based methods use the class's simple name as the tag. The
 * enabled field takes its value once, at object init, and nothing in this object reads it.
 */
package unnamed

import android.util.Log

/**
 * 应用日志。
 */
object AppLog {

    private val logTag: String = StringDecoder.encode("")

    fun debug(msg: String) {
        debugWithTag(logTag, msg)
    }

    fun error(msg: String) {
        errorWithTag(logTag, msg)
    }

    fun info(msg: String) {
        infoWithTag(logTag, msg)
    }

    fun verbose(msg: String) {
        verboseWithTag(logTag, msg)
    }

    /**
     * The check runs on each call, so a message sent while DebugMode.isDebug() is false is dropped
     * rather than queued.
     */
    fun debugWithTag(tag: String, msg: String) {
        if (DebugMode.isDebug()) {
            Log.d(tag, msg)
        }
    }

    fun errorWithTag(tag: String, msg: String) {
        if (DebugMode.isDebug()) {
            Log.e(tag, msg)
        }
    }

    fun infoWithTag(tag: String, msg: String) {
        if (DebugMode.isDebug()) {
            Log.i(tag, msg)
        }
    }

    fun verboseWithTag(tag: String, msg: String) {
        if (DebugMode.isDebug()) {
            Log.v(tag, msg)
        }
    }

    @JvmStatic
    fun logWarn1(tag: String?, msg: String) {
        // A null tag falls back to the literal "AppLog", so callers without a tag still get a
        // usable one.
        Log.w(tag ?: "AppLog", msg)
    }

    /** 按类记日志的开关（Settings2 这类调用方读它）。 */
    @JvmField
    var enabled: Boolean = DebugMode.isDebug()

    @JvmStatic
    fun log(cls: Class<*>, msg: String, vararg args: Any?) {
        // joinToString uses " " as both separator and prefix. So msg "load" with args (1, null)
        // becomes "load 1 null", and with no args it becomes "load " with a trailing space.
        Log.i(cls.simpleName, msg + args.joinToString(" ", " "))
    }

    @JvmStatic
    fun warn(cls: Class<*>, msg: String, vararg args: Any?) {
        Log.w(cls.simpleName, msg + args.joinToString(" ", " "))
    }

    @JvmStatic
    fun debug(cls: Class<*>, msg: String, vararg args: Any?) {
        Log.d(cls.simpleName, msg + args.joinToString(" ", " "))
    }
}
