/*
 * Reports whether the channel number resolved for this device falls inside a fixed set of ranges
 * and single values.
 */
package unnamed

import android.content.Context

object DeviceTypeChecker {
    fun isRestrictedModel(context: Context): Boolean {
        // Integer.parseInt throws NumberFormatException if the resolved channel text is not a
        // decimal integer, and nothing here catches it.
        val channel = Integer.parseInt(DeviceIdProvider.resolveChannel(context, StringDecoder.encode("")))
        return (17 <= channel && channel <= 24)
                || (37 <= channel && channel <= 60)
                || channel == 1
                || channel == 72
                || channel == 95
    }
}
