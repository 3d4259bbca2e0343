/*
 * Turns route urls into Fragments or launched Activities, and holds global settings in the
 * object's fields. createFragment and openPage both branch first on the url's prefix, then on the
 * parsed Uri host, which acts as the page type. A host with the expected prefix becomes a class
 * name and is instantiated by reflection: createFragment resolves it through resolveClass's chain
 * of lookup tables, while openPage just prefixes it. Query parameters are copied into a Bundle or
 * Intent extras for the target. applyParams copies builder values into the shared fields and then
 * initialises GameNetSdk, so the SDK gets the log flag that was just set.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.relax.game.utils.net.GameNetSdk

/**
 * 页面路由器：根据 url 创建 Fragment 或打开页面，并保存全局参数。
 */
object PageRouter {

    /**
     * These five global settings keep their defaults until applyParams overwrites all of them
     * together.
     */
    var baseUrl: String = ""
    var appName: String = ""
    var packagePrefix: String = ""
    /**
     * Passed to GameNetSdk by applyNetConfig.
     */
    var logEnabled: Boolean = true
    /**
     * Read by getDefaultScheme to choose between two encoded constants.
     */
    var enabled: Boolean = true

    /**
     * Returns the object itself, giving callers an instance-style accessor.
     */
    val instance: PageRouter
        get() = this

    /**
     * Computed on each read rather than stored, so it follows later changes to enabled. The
     * JvmName stops its getter from clashing on the JVM with the explicit getDefaultScheme method.
     */
    val defaultScheme: String
        @JvmName("defaultSchemeValue") get() = getDefaultScheme()

    fun getDefaultScheme(): String = StringCodec.encode(if (enabled) "" else "")

    /**
     * 将路由名映射为类名，未命中时返回空串。
     */
    private fun resolveAlias(name: String): String {
        // Every resolver strips the same encoded prefix before matching; removePrefix leaves the
        // name unchanged if it does not start with that prefix.
        val key = name.removePrefix(StringCodec.encode(""))
        // A hit joins two encoded parts into a class name. A miss returns an empty string, which
        // resolveClass takes as the signal to try the next table.
        return when (key) {
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            else -> ""
        }
    }

    /**
     * 将路由名映射为类名，未命中时返回空串。
     */
    private fun resolveLegacyAlias(name: String): String {
        // This ten-entry table is consulted fourth, only after the alias, exact and mapped tables
        // have all missed. If two keys were equal, the earlier branch would win.
        val key = name.removePrefix(StringCodec.encode(""))
        return when (key) {
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            else -> ""
        }
    }

    /**
     * 通过路由名查找目标类名。
     * 优先级：
     *   1) resolveAlias
     *   2) resolveExactName
     *   3) resolveMappedName
     *   4) resolveLegacyAlias
     *   5) resolveFallback
     */
    private fun resolveClass(name: String): String {
        // Each step runs only if the previous one returned blank, and isBlank also counts
        // whitespace-only results as misses. Example: a name found only in the legacy table goes
        // through four lookups (alias, exact, mapped, legacy) and returns without calling
        // resolveFallback.
        var className = resolveAlias(name)

        if (className.isBlank()) {
            className = resolveExactName(name)
            if (className.isBlank()) {
                className = resolveMappedName(name)
                if (className.isBlank()) {
                    className = resolveLegacyAlias(name)
                    if (className.isBlank()) {
                        className = resolveFallback(name)
                        // If all five tables miss, an encoded prefix is prepended to the full
                        // name, with its prefix not stripped. Any name therefore yields some class
                        // to try, and a wrong guess surfaces later as a caught reflection failure
                        // in createFragment.
                        if (className.isBlank()) {
                            // 兜底：拼接默认前缀
                            className = StringCodec.encode("") + name
                        }
                    }
                }
            }
        }
        return className
    }

    /**
     * 精确名称匹配。
     */
    private fun resolveExactName(name: String): String {
        // Two-entry table, consulted second.
        val key = name.removePrefix(StringCodec.encode(""))
        return when (key) {
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            else -> ""
        }
    }

    /**
     * 将路由名映射为类名，未命中时返回空串。
     */
    private fun resolveMappedName(name: String): String {
        // Four-entry table, consulted third.
        val key = name.removePrefix(StringCodec.encode(""))
        return when (key) {
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            StringCodec.encode("") -> StringCodec.encode("") + StringCodec.encode("")
            else -> ""
        }
    }

    /**
     * 最后一级映射，未命中时返回空串。
     */
    private fun resolveFallback(name: String): String {
        val key = name.removePrefix(StringCodec.encode(""))
        // Single-key check; unlike the other tables, a hit returns one encoded constant rather
        // than two joined parts.
        return if (key == StringCodec.encode("")) StringCodec.encode("")
        else ""
    }

    /**
     * 根据 url 创建 Fragment，无法创建时返回空 Fragment。
     */
    fun createFragment(url: String): Fragment {
        // There are two url families: the first is parsed as a Uri and dispatched on its host, and
        // the second passes the whole url to a fixed class. Anything else gets a bare Fragment, so
        // callers never receive null.
        if (url.startsWith(StringCodec.encode(""))) {
            val uri = Uri.parse(url)
            // A url without a host gives an empty page type, so the string comparisons below never
            // see null.
            val pageType = uri.host ?: ""
            // This is null when the parameter is absent; putString stores the null, so the page's
            // argument is then null.
            val contentStr = uri.getQueryParameter(StringCodec.encode(""))
            // The prefix check runs before the PageType checks, so a host that has the prefix and
            // also equals a PageType value takes the reflection path.
            return if (pageType.startsWith(StringCodec.encode(""))) {
                // 通过反射创建页面
                try {
                    // Loads the resolved class, calls its no-argument constructor and uses the
                    // result as a Fragment. A missing class, a missing constructor or a
                    // non-Fragment result throws and falls into the catch, which returns an empty
                    // Fragment.
                    val clazz = ReflectUtils.reflect(resolveClass(pageType)).newInstance().get<Fragment>()
                    val bundle = Bundle()
                    bundle.putString(StringCodec.encode(""), contentStr)
                    clazz.arguments = bundle
                    clazz
                } catch (e: Exception) {
                    e.printStackTrace()
                    Fragment()
                }
            } else if (pageType == PageType.MINE.getType()) {
                // Built directly rather than by reflection, and gets no argument bundle.
                MineFragment()
            } else if (pageType == PageType.TRAVEL.getType()) {
                try {
                    // Uses a fixed class name instead of resolveClass, but receives the same
                    // content parameter as the reflected path.
                    val clazz = ReflectUtils.reflect(StringCodec.encode("")).newInstance().get<Fragment>()
                    val bundle = Bundle()
                    bundle.putString(StringCodec.encode(""), contentStr)
                    clazz.arguments = bundle
                    clazz
                } catch (e: Exception) {
                    e.printStackTrace()
                    Fragment()
                }
            } else if (pageType == PageType.REAL_PAGE.getType()) {
                try {
                    val clazz = ReflectUtils.reflect(StringCodec.encode("")).newInstance().get<Fragment>()
                    val bundle = Bundle()
                    // Reads a different query parameter and removes two encoded substrings from
                    // it; a missing parameter stays null through the safe calls.
                    val realKey = uri.getQueryParameter(StringCodec.encode(""))
                        ?.replace(StringCodec.encode(""), "")
                        ?.replace(StringCodec.encode(""), "")
                    bundle.putString(StringCodec.encode(""), realKey)
                    clazz.arguments = bundle
                    clazz
                } catch (e: Exception) {
                    e.printStackTrace()
                    Fragment()
                }
            } else {
                Fragment()
            }
        } else if (url.startsWith(StringCodec.encode(""))) {
            // 通过反射创建页面，并传入完整 url
            try {
                // The whole url, rather than one parameter, is handed to the page.
                val clazz = ReflectUtils.reflect(StringCodec.encode("")).newInstance().get<Fragment>()
                val bundle = Bundle()
                bundle.putString(StringCodec.encode(""), url)
                clazz.arguments = bundle
                return clazz
            } catch (e: Exception) {
                e.printStackTrace()
                return Fragment()
            }
        } else {
            return Fragment()
        }
    }

    /**
     * 根据 url 打开页面。
     */
    fun openPage(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        // The first prefix launches ComponentTabActivity with the raw url as an extra. The second
        // parses the url and builds an explicit Intent. Urls with neither prefix, and hosts
        // without the expected prefix, do nothing.
        if (url.startsWith(StringCodec.encode(""))) {
            val intent = Intent(context, ComponentTabActivity::class.java)
            intent.putExtra(StringCodec.encode(""), url)
            context.startActivity(intent)
        } else if (url.startsWith(StringCodec.encode(""))) {
            val uri = Uri.parse(url)
            val pageType = uri.host ?: ""
            val contentStr = uri.getQueryParameter(StringCodec.encode(""))
            if (pageType.startsWith(StringCodec.encode(""))) {
                try {
                    val intent = Intent()
                    // Unlike createFragment, the host is not run through the lookup tables; the
                    // component is an encoded prefix plus the raw host. An unknown component makes
                    // startActivity throw ActivityNotFoundException, which the catch absorbs.
                    intent.component = ComponentName(context, StringCodec.encode("") + pageType)
                    val activityClassName = ComponentTabActivity::class.java.simpleName
                    // Hosts containing ComponentTabActivity's simple name get the cleaned key and
                    // an optional flag instead of the content parameter.
                    if (pageType.contains(activityClassName)) {
                        val realKey = uri.getQueryParameter(StringCodec.encode(""))
                            ?.replace(StringCodec.encode(""), "")
                            ?.replace(StringCodec.encode(""), "")
                        // toBooleanStrictOrNull accepts only exactly "true" or "false", so any
                        // other value, or an absent parameter, adds no extra.
                        uri.getQueryParameter(StringCodec.encode(""))?.toBooleanStrictOrNull()?.let {
                            intent.putExtra(StringCodec.encode(""), it)
                        }
                        intent.putExtra(StringCodec.encode(""), realKey)
                    } else {
                        intent.putExtra(StringCodec.encode(""), contentStr)
                    }
                    // The bean is attached only when given; the default null adds nothing.
                    adapterBean?.let {
                        intent.putExtra(StringCodec.encode(""), it)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** 同 openPage。 */
    fun navigate(context: Context, url: String?) {
        // A null url returns before openPage runs, and the adapter bean is always left null.
        openPage(context, url ?: return)
    }

    /** 同 openPage。 */
    fun openUrl(context: Context, url: String?) {
        // Behaves the same as navigate.
        openPage(context, url ?: return)
    }

    /**
     * 在初始化时统一注入所有参数，并装配网络配置。
     */
    fun applyParams(paramsBuilder: ParamsBuilder) {
        // Copies every builder field, so any field the builder never set resets the router to the
        // builder's default instead of keeping an earlier value.
        baseUrl = paramsBuilder.baseUrl
        appName = paramsBuilder.appName
        enabled = paramsBuilder.enabled
        logEnabled = paramsBuilder.logEnabled
        packagePrefix = paramsBuilder.packagePrefix
        applyNetConfig()
    }

    /**
     * 建造者：链式设置各参数。
     */
    class ParamsBuilder {
        /**
         * These defaults match PageRouter's own field defaults.
         */
        var baseUrl: String = ""
        var appName: String = ""
        var packagePrefix: String = ""
        var logEnabled: Boolean = true
        var enabled: Boolean = true

        /**
         * Each setter returns the same builder through apply, so calls chain and the last call for
         * a field wins.
         */
        fun withBaseUrl(baseUrl: String): ParamsBuilder = apply {
            this.baseUrl = baseUrl
        }

        fun withAppName(appName: String): ParamsBuilder = apply {
            this.appName = appName
        }
        fun withPackagePrefix(prefix: String): ParamsBuilder = apply {
            this.packagePrefix = prefix
        }

        fun withLogEnabled(logEnabled: Boolean): ParamsBuilder = apply {
            this.logEnabled = logEnabled
        }

        fun withEnabled(enabled: Boolean): ParamsBuilder = apply {
            this.enabled = enabled
        }
    }

    /**
     * 将当前 logEnabled 装配到网络 SDK。
     */
    private fun applyNetConfig() {
        // Only logEnabled comes from this object; the SDK's enabled flag is always true, whatever
        // PageRouter.enabled holds. Each applyParams call runs init again.
        GameNetSdk.init(
            GameNetSdk.Config()
                .logEnabled(logEnabled)
                .enabled(true)
        )
    }
}
