/*
 * Holds path strings made through StringCodec.encode, and picks a base path and a domain from
 * SdkConfig2.test each time they are called. The three base paths that embed SdkConfig2.apiPath
 * are built once, when the object first loads, so apiPath must be set before then.
 */
package unnamed

object ApiPaths {
    val defaultPath = StringCodec.encode("")

    val fallbackPath = StringCodec.encode("")

    /**
     * This value is fixed at object load, so a later change to apiPath is not picked up.
     */
    val apiBasePath = "/${SdkConfig2.apiPath}${StringCodec.encode("")}"

    val imagePath = StringCodec.encode("")

    val resourcePath = StringCodec.encode("")

    val testBasePath = "/${SdkConfig2.apiPath}${StringCodec.encode("")}"

    val cachePath = StringCodec.encode("")

    val downloadPath = StringCodec.encode("")

    val uploadPath = StringCodec.encode("")

    val loginPath = StringCodec.encode("")

    val logoutPath = StringCodec.encode("")

    val registerPath = StringCodec.encode("")

    val releaseBasePath = "/${SdkConfig2.apiPath}${StringCodec.encode("")}"

    val settingsPath = StringCodec.encode("")
    fun getBasePath(): String {
        return if (SdkConfig2.test) {
            StringCodec.encode("")
        } else {
            StringCodec.encode("")
        }
    }

    /**
     * Returns a domain held in SdkConfig2, which stays empty until configure or a direct
     * assignment sets it.
     */
    fun getActivePath(): String {
        return if (SdkConfig2.test) {
            SdkConfig2.testDomain
        } else {
            SdkConfig2.releaseDomain
        }
    }
}
