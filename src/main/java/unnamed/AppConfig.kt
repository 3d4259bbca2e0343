/*
 * Holds a flat set of app and page settings (strings, flags, counts, host lists, class references
 * and nested option objects) as one mutable object. Its constructor is private, so an instance is
 * made only through Builder.build(), usually by way of Factory.create. That call makes a fresh
 * Builder with default values, lets the caller's lambda set fields on it, then copies each Builder
 * field into the new AppConfig. After that the config no longer depends on the Builder for scalar
 * values, but lists and objects are shared by reference.
 */
package unnamed

import android.app.Activity

/**
 * APP配置模型类
 */
class AppConfig {
    /**
     * These properties have no initializer, so the private constructor must assign each of them;
     * they stay var, so any holder of the config can change them after build.
     */
    var title: String
    var count: Int
    var enabled: Boolean
    var url: String
    var host: String
    var path: String
    var query: String
    var userAgent: String
    var cookie: String
    var referer: String
    var origin: String
    var language: String
    var region: String
    var locale: String
    var key: String
    var secret: String
    var retries: Int
    var timeout: Int
    var scheme: String
    var mode: String
    var label: String
    var prefix: String
    var suffix: String
    var header: String
    var body: String
    var method: String
    var contentType: String
    var encoding: String
    var version: String
    var tag: String
    var note: String
    var debug: Boolean
    var theme: String
    var extra: String
    /**
     * A null default means "no list given", which differs from an empty list; the constructor
     * assigns the Builder's list reference, so later changes to that same list show up here too.
     */
    var whitelist: List<String>? = null
    var secure: Boolean
    var verbose: Boolean
    var alias: String
    var domain: String
    var description: String
    var hint: String
    var brand: String
    var model: String
    var device: String
    var cacheEnabled: Boolean
    /**
     * The inline initializer is overwritten at once by the constructor, so the value a caller sees
     * comes from Builder.cleanup, not from this literal; the same holds for every property here
     * with an initializer.
     */
    var cleanup = false
    var startPage: String
    var exitPage: String
    var errorPage: String
    var homePage: String
    var rootDir: String
    var autoLoad = false
    var scrollable = false
    var delay = 0
    var loadImages = false
    var javascript = false
    var cachePath: String
    var landscape = false
    /**
     * The bound accepts only Activity subclasses, and null is allowed when no Activity is given.
     */
    var activityClass: Class<out Activity>? = null
    var offline = false
    var userId: String
    var appName: String
    var fullscreen = false
    var progress = 0
    var blockedHosts: List<String>? = null
    var pageSize = 0
    var multiWindow = false
    var zoom = false
    var pinch = false
    /**
     * Like the Strings above, these two have no initializer and rely on the constructor's
     * assignment; the type bound limits handlerClass to ConfigHandler subtypes.
     */
    var handlerClass: Class<out ConfigHandler>?
    var options: Options?
    var wifi: WifiConfig? = null
    var layout: LayoutConfig? = null

    /**
     * 私有构造函数
     */
    private constructor(builder: Builder) {
        // Each field is copied one-for-one from the Builder. A new Builder field that is not
        // copied here would leave the config with its own initializer or fail to compile if it has
        // none, so both lists must be kept in step.
        title = builder.title
        count = builder.count
        enabled = builder.enabled
        url = builder.url
        host = builder.host
        path = builder.path
        query = builder.query
        userAgent = builder.userAgent
        cookie = builder.cookie
        referer = builder.referer
        origin = builder.origin
        language = builder.language
        region = builder.region
        locale = builder.locale
        key = builder.key
        secret = builder.secret
        retries = builder.retries
        timeout = builder.timeout
        scheme = builder.scheme
        mode = builder.mode
        label = builder.label
        prefix = builder.prefix
        suffix = builder.suffix
        header = builder.header
        body = builder.body
        method = builder.method
        contentType = builder.contentType
        encoding = builder.encoding
        version = builder.version
        tag = builder.tag
        note = builder.note
        debug = builder.debug
        theme = builder.theme
        extra = builder.extra
        // Only the list reference is copied, not its elements, so the Builder and the config point
        // at the same list object.
        whitelist = builder.whitelist
        secure = builder.secure
        verbose = builder.verbose
        alias = builder.alias
        domain = builder.domain
        description = builder.description
        hint = builder.hint
        brand = builder.brand
        model = builder.model
        device = builder.device
        cacheEnabled = builder.cacheEnabled
        cleanup = builder.cleanup
        startPage = builder.startPage
        exitPage = builder.exitPage
        errorPage = builder.errorPage
        homePage = builder.homePage
        rootDir = builder.rootDir
        autoLoad = builder.autoLoad
        scrollable = builder.scrollable
        delay = builder.delay
        loadImages = builder.loadImages
        javascript = builder.javascript
        cachePath = builder.cachePath
        landscape = builder.landscape
        activityClass = builder.activityClass
        offline = builder.offline
        userId = builder.userId
        appName = builder.appName
        fullscreen = builder.fullscreen
        progress = builder.progress
        blockedHosts = builder.blockedHosts
        pageSize = builder.pageSize
        multiWindow = builder.multiWindow
        zoom = builder.zoom
        pinch = builder.pinch
        handlerClass = builder.handlerClass
        // The Builder gives options a DefaultOptions instance by default, so this is non-null
        // unless the caller set it to null explicitly.
        options = builder.options
        wifi = builder.wifi
        layout = builder.layout
    }

    /**
     * Builder类
     */
    class Builder {
        /**
         * Builder defaults are empty strings, 0, false or null, so any field the lambda leaves
         * alone reaches the config with these values.
         */
        var title: String = ""
        var count: Int = 0
        var enabled: Boolean = false
        var url: String = ""
        var host: String = ""
        var path: String = ""
        var query: String = ""
        var userAgent: String = ""
        var cookie: String = ""
        var referer: String = ""
        var origin: String = ""
        var language: String = ""
        var region: String = ""
        var locale: String = ""
        var key: String = ""
        var secret: String = ""
        var retries: Int = 0
        var timeout: Int = 0
        var scheme: String = ""
        var mode: String = ""
        var label: String = ""
        var prefix: String = ""
        var suffix: String = ""
        var header: String = ""
        var body: String = ""
        var method: String = ""
        var contentType: String = ""
        var encoding: String = ""
        var version: String = ""
        var tag: String = ""
        var note: String = ""
        var debug: Boolean = false
        var theme: String = ""
        var extra: String = ""
        var whitelist: List<String>? = null
        var secure: Boolean = false
        var verbose: Boolean = false
        var alias: String = ""
        var domain: String = ""
        var description: String = ""
        var hint: String = ""
        var brand: String = ""
        var model: String = ""
        var device: String = ""
        var cacheEnabled: Boolean = false
        var cleanup: Boolean = false
        var startPage: String = ""
        var exitPage: String = ""
        var errorPage: String = ""
        var homePage: String = ""
        var rootDir: String = ""
        var autoLoad: Boolean = false
        var scrollable: Boolean = false
        var delay: Int = 0
        var loadImages: Boolean = false
        var javascript: Boolean = false
        var cachePath: String = ""
        var landscape: Boolean = false
        var activityClass: Class<out Activity>? = null
        var offline: Boolean = false
        var userId: String = ""
        var appName: String = ""
        var fullscreen: Boolean = false
        var progress: Int = 0
        var blockedHosts: List<String>? = null
        var pageSize: Int = 0
        var multiWindow: Boolean = false
        var zoom: Boolean = false
        var pinch: Boolean = false
        var handlerClass: Class<out ConfigHandler>? = null
        /**
         * Each new Builder creates its own DefaultOptions, so two configs built from separate
         * Builders do not share this default object.
         */
        var options: Options? = DefaultOptions()
        var wifi: WifiConfig? = null
        var layout: LayoutConfig? = null

        /**
         * 构建新的AppConfig对象，传入当前builder作为参数。
         */
        fun build(): AppConfig = AppConfig(this)
    }

    /**
     * 伴生对象，辅助创建配置类
     */
    companion object Factory {
        /**
         * 创建一个AppConfig实例
         *
         * @param code 一个lambda表达式，该表达式接收一个Builder对象作为参数。
         * @return 返回一个新的AppConfig实例。
         */
        fun create(code: (Builder) -> Unit): AppConfig {
            // A fresh Builder per call keeps values from one create call from leaking into the
            // next.
            val builder = Builder()
            // The lambda sets fields in place. For example, create { it.title = "Home"; it.retries
            // = 3 } yields title "Home", retries 3, and defaults everywhere else; if the lambda
            // throws, the exception propagates and no config is returned.
            code(builder)
            // Building happens only after the lambda returns, so every assignment made inside it
            // is included.
            return builder.build()
        }
    }
}
