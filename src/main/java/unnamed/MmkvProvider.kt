/*
 * Single entry point to MMKV. The context-taking methods initialize MMKV on the first call that
 * has a non-null context, then return either the default store or, in openMmkv, a named store.
 * Every alias forwards to getMmkv(context). getMmkv(id) never initializes anything, so it relies
 * on MMKV having been set up by an earlier call that passed a context.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * 本地键值存储的入口（MMKV）。各个名字（getMmkv、getPreferences、mmkv、DEFAULT ...）都给出应用的默认存储；
 * 带存储名的 getMmkv / openMmkv 给出该名字的存储。首次取用时以给定上下文初始化 MMKV。
 */
object MmkvProvider {

    /**
     * JvmStatic makes Java see this as MmkvProvider.getInstance(), which returns this same object.
     */
    @JvmStatic
    val instance: MmkvProvider
        get() = this

    /**
     * Records whether this object has called MMKV.initialize. A call with a null context leaves it
     * false, so a later call with a context still initializes.
     */
    private var initialized = false

    private fun ensureInitialized(context: Context?) {
        // With a null context and no earlier initialization, nothing happens here, and the MMKV
        // call that follows relies on MMKV having been initialized elsewhere.
        if (!initialized && context != null) {
            MMKV.initialize(context)
            initialized = true
        }
    }

    @JvmStatic
    fun getMmkv(context: Context?): MMKV {
        ensureInitialized(context)
        return MMKV.defaultMMKV()
    }

    /** 名为 id 的存储。 */
    @JvmStatic
    fun getMmkv(id: String): MMKV = MMKV.mmkvWithID(id)

    @JvmStatic
    fun openMmkv(context: Context?, id: String): MMKV {
        ensureInitialized(context)
        return MMKV.mmkvWithID(id)
    }

    /**
     * Each of the remaining names returns the default store exactly as getMmkv(context) does,
     * including the one-time initialization.
     */
    @JvmStatic
    fun getPreferences(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getSharedPreferences(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun mmkv(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun DEFAULT(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun MMKVBuilderDefaultUser(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getDefault(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getStore(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getStorage(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun getApp(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun get(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun preferences(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun prefs(context: Context?): MMKV = getMmkv(context)

    @JvmStatic
    fun with(context: Context?): MMKV = getMmkv(context)
}
