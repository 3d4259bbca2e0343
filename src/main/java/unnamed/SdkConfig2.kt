/*
 * Holds process-wide SDK settings that other code reads, such as the test flag and domains used by
 * ApiPaths. A DataConfigBuilder collects values through chained with-methods. configure copies
 * every builder field into this object and then initializes the network SDK. configure can be
 * called again to replace the settings, but the network SDK keeps the log and retry options from
 * the first call.
 */
package unnamed

import android.app.Application
import com.relax.game.utils.net.GameNetSdk

object SdkConfig2 {
    var application: Application? = null
    var debug = true
    var test = true
    var logEnabled = true
    var needRetry = true
    var apiPath = ""
    var releaseDomain: String = ""
    var testDomain: String = ""
    /**
     * Guards the one-time GameNetSdk init; it is never reset, so later configure calls skip that
     * step.
     */
    private var initialized = false
    var requestHeader: JsonSource?      = null

    /**
     * Each with-method sets one field and returns the same builder so calls can chain; fields left
     * unset keep the defaults below.
     */
    class DataConfigBuilder {
        var requestHeader: JsonSource?                    = null
        var debug = true
        var test = true
        var enableLog: Boolean = true
        var needRetry: Boolean = true
        var apiPath: String = ""
        /**
         * The domain defaults come from StringCodec.encode, unlike the plain empty-string defaults
         * in the enclosing object.
         */
        var testDomain: String = StringCodec.encode("")
        var releaseDomain: String = StringCodec.encode("")

        fun withApiPath(apiPath: String): DataConfigBuilder {
            this.apiPath = apiPath
            return this
        }

        fun withTest(isTest: Boolean): DataConfigBuilder {
            this.test = isTest
            return this
        }

        fun withReleaseDomain(releaseDomain: String): DataConfigBuilder {
            this.releaseDomain = releaseDomain
            return this
        }

        fun withTestDomain(testDomain:String): DataConfigBuilder {
            this.testDomain = testDomain
            return this
        }

        fun withNeedRetry(needRetry: Boolean): DataConfigBuilder {
            this.needRetry = needRetry
            return this
        }

        fun withRequestHeader(requestHeader: JsonSource) :DataConfigBuilder{
            this.requestHeader = requestHeader
            return this
        }

        fun withLogEnabled(enableLog: Boolean): DataConfigBuilder {
            this.enableLog = enableLog
            return this
        }

        fun withDebug(isDebug: Boolean): DataConfigBuilder {
            this.debug = isDebug
            return this
        }
    }

    /**
     * Overwrites every setting, and sets requestHeader to null if the builder never set one.
     */
    fun configure(dataConfigBuilder: DataConfigBuilder,
        mApplication :Application
    ) {

        this.application = mApplication
        this.debug  = dataConfigBuilder.debug
        this.test = dataConfigBuilder.test
        this.logEnabled = dataConfigBuilder.enableLog
        this.needRetry = dataConfigBuilder.needRetry
        this.apiPath = dataConfigBuilder.apiPath
        this.releaseDomain = dataConfigBuilder.releaseDomain
        this.testDomain = dataConfigBuilder.testDomain
        this.requestHeader = dataConfigBuilder.requestHeader

        // The network SDK is set up only on the first call.
        if (!initialized) {
            // This reads the logEnabled and needRetry values copied just above, so the copying
            // must happen first.
            val config = GameNetSdk.Builder()
                .enableLog(logEnabled)
                .needRetry(needRetry)

            GameNetSdk.Companion.init(config)
            initialized = true
        }
    }

}
