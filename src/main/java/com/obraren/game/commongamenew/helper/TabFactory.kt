/*
 * Builds tab fragments from a string key. The key is swapped for another one only when
 * HeartbeatConfig.shouldRemapTab() allows it, and is then looked up in a class-name table filled
 * once in the init block. The class is loaded by reflection and created through its no-argument
 * constructor. A fragment that implements TabPage then gets the callback and a JSON event carrying
 * the post flag, tab name, nick and avatar. Callers share one instance, created lazily under
 * synchronized initialization in the companion.
 */
package com.obraren.game.commongamenew.helper

import android.util.Log

import androidx.fragment.app.Fragment

import java.util.HashMap

import unnamed.FragmentCallback
import unnamed.HeartbeatConfig
import unnamed.StringCodec
import unnamed.TabPage

/**
 * Creates tab fragments by looking up their class names from a tab key.
 */
class TabFactory {
    // Tab key to fragment class name
    private val tabClassNames = HashMap<String, String>();

    companion object {
        val instance: TabFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabFactory() }
    }

    init {
        tabClassNames[StringCodec.decode("")] = StringCodec.decode("")
        tabClassNames[StringCodec.decode("")] = StringCodec.decode("")
        tabClassNames[StringCodec.decode("")] = StringCodec.decode("")
        tabClassNames[StringCodec.decode("")] = StringCodec.decode("")
}

    private fun instantiateTab(clazz: Class<Fragment>?,
                               fragmentCallback: FragmentCallback,
                               nick: String,
                               avatar: String,
                               postEvent: Boolean,
                               name: String): Fragment? {
        // This needs a public no-argument constructor; getConstructor and newInstance throw rather
        // than return null when it is missing or fails, so a null result comes only from a null
        // class.
        val f = clazz?.getConstructor()?.newInstance()
        if (f != null && f is TabPage) {
            val tabPage = f as TabPage
            tabPage.onSetCallback(fragmentCallback)
            tabPage.onSendData(
                fragmentCallback.createEventJson(StringCodec.decode(""))
                    .put(StringCodec.decode(""), postEvent)
                    .put(StringCodec.decode(""), name)
                    .put(StringCodec.decode(""), nick)
                    .put(StringCodec.decode(""), avatar)
            )
        }
        return f
    }

    private fun loadFragmentClass(path: String): Class<Fragment>? {
        return try {
            Class.forName(path) as Class<Fragment>?
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            // A class that cannot be found is logged with its path and turned into null, which
            // createTabFragment passes on as no fragment.
            Log.e(StringCodec.decode(""), path)
            null
        }
    }


    fun createTabFragment(fragmentCallback: FragmentCallback,
                          nick: String,
                          avatar: String,
                          postEvent: Boolean,
                          tab: String,): Fragment?{

        // Only one specific key is remapped, and only while the config allows it; the swapped key
        // is used for the table lookup alone.
        val tabKey = if (tab == StringCodec.decode("") && HeartbeatConfig.shouldRemapTab()) StringCodec.decode("") else tab;

        val path = tabClassNames[tabKey]
        if (path != null) {
            val c = loadFragmentClass(path)
            if (c != null) {
                // The original tab is passed, not tabKey, so the event's name field keeps the
                // requested key even after a remap.
                return instantiateTab(c, fragmentCallback, nick, avatar, postEvent, tab);
            }
        }
        return null;
    }
}
