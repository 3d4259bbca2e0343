package com.relax.game.push.api

import android.content.Context
import org.json.JSONObject

/**
 * Stand-in for the maker's push SDK entry (not served): keeps the app context, the push config, the debug
 * switches and the callback that is told the registered push id. Vendor channels are stand-ins too.
 */
object GamePushSdk {

    /** Told which channel registered and its push id. */
    fun interface AuthCallback {
        fun onAuthResult(channel: String, token: String?)
    }

    private var appContext: Context? = null
    private var debug = false
    private var debugLog = false
    private var authCallback: AuthCallback? = null

    var config: JSONObject = JSONObject()

    val context: Context
        @JvmName("contextValue") get() = getContext()

    @JvmStatic
    fun init(context: Context, config: JSONObject, debug: Boolean, callback: AuthCallback?) {
        appContext = context.applicationContext
        this.config = config
        this.debug = debug
        debugLog = debug
        authCallback = callback
    }

    @JvmStatic
    fun getContext(): Context = appContext ?: throw IllegalStateException("GamePushSdk.init was not called")

    @JvmStatic
    fun isDebug(): Boolean = debug

    @JvmStatic
    fun isDebugLogEnabled(): Boolean = debugLog

    @JvmStatic
    fun getAuthCallback(): AuthCallback? = authCallback
}
