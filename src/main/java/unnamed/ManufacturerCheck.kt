/*
 * Checks whether the device maker matches a fixed name. Each of the seven methods compares
 * Build.MANUFACTURER with one StringCodec.encode constant, ignoring case, and keeps no state, so
 * the result stays the same for the life of the process.
 */
package unnamed

import android.os.Build

object ManufacturerCheck {

    fun isVendorA(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorB(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorC(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorD(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorE(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorF(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

    fun isVendorG(): Boolean {
        return Build.MANUFACTURER.equals(StringCodec.encode(""), ignoreCase = true)
    }

}
