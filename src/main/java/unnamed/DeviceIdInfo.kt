/*
 * Holds optional device identifier strings, each defaulting to empty.
 */
package unnamed

data class DeviceIdInfo(
    var udid: String? = "",
    val oaid: String? = "",
    val vaid: String? = "",
    val aaid: String? = "",
    val deviceid: String? = "",
    val cdid: String? = "",
)
