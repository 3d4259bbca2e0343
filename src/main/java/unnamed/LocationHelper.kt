/*
 * Wraps LocationManager and Geocoder to check and request two location permissions and to register
 * update listeners. It also reads the most recent cached fix as coordinates, a region string or a
 * city name. The three getLastKnown methods share one path: check permission and the system
 * service, then require one provider to be enabled through ensureLocationEnabled. They then scan
 * the enabled providers for a cached location. When none exists, they register a listener that
 * removes itself after one fix and return an empty result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import java.io.IOException
import java.util.Locale

object LocationHelper {

    /**
     * Fixed request code passed by requestLocationPermission; a permission result handler must
     * compare against this same value, 2001.
     */
    fun getPermissionRequestCode(): Int = 2001

    /**
     * Both checks use the application context and must return PERMISSION_GRANTED; a single grant
     * alone still yields false.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            context.applicationContext,
            StringDecoder.decode("")
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            context.applicationContext,
            StringDecoder.decode("")
        ) == PackageManager.PERMISSION_GRANTED
        return fineLocationGranted && coarseLocationGranted
    }

    /**
     * Requests both permissions in one call; the outcome arrives later in the fragment's
     * permission result callback, tagged with code 2001.
     */
    fun requestLocationPermission(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ), getPermissionRequestCode()
        )
    }

    /**
     * Returns silently without permission. Otherwise it registers the listener with the first
     * provider if that is enabled, or else with the second. If neither is enabled, it shows a
     * short toast and registers nothing.
     */
    fun requestLocationUpdates(context: Context, locationListener: LocationListener) {
        val locationManager = context
            .getSystemService(StringDecoder.decode("")) as LocationManager
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (!locationManager.isProviderEnabled(StringDecoder.decode(""))) {
            if (!locationManager.isProviderEnabled(StringDecoder.decode(""))) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            } else {
                // The arguments 5000 and 10f are the minimum interval in milliseconds and the
                // minimum distance in metres between updates.
                locationManager.requestLocationUpdates(
                    StringDecoder.decode(""),
                    5000,
                    10f,
                    locationListener
                )
                return
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            locationManager.requestLocationUpdates(
                StringDecoder.decode(""),
                5000,
                10f,
                locationListener
            )
            return
        }
    }

    /**
     * Adapts a lambda to LocationListener; the callback runs on every location update, not just
     * the first, and provider events are ignored.
     */
    fun requestLocation(context: Context, callback: (Location) -> Unit) {
        requestLocationUpdates(context, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback(location)
            }
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
            override fun onStatusChanged(
                provider: String?,
                status: Int,
                extras: Bundle?
            ) {}
        })
    }

    /**
     * Returns "" when permission, the service or the checked provider is missing. Otherwise it
     * takes the first non-null cached fix from the enabled providers, in list order, and
     * reverse-geocodes it into province+city.
     */
    fun getLastKnownRegion(context: Context): String {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (!hasLocationPermission(context) || locationManager == null) return ""
        if (!ensureLocationEnabled(locationManager, context)) return ""

        val providers = locationManager.getProviders(true)
        if (providers.isNotEmpty()) {
            for (provider in providers) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    return getRegionName(location, context).trim()
                }
            }
        }

        // No provider had a cached fix, so a listener that removes itself is registered, which may
        // let a later call find one; this call still returns "".
        requestOneTimeUpdate(locationManager, context)
        return ""
    }

    fun getLastKnownCity(context: Context): String {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (!hasLocationPermission(context) || locationManager == null) return ""
        if (!ensureLocationEnabled(locationManager, context)) return ""

        val providers = locationManager.getProviders(true)
        if (providers.isNotEmpty()) {
            for (provider in providers) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    val city = getLocality2(location, context).trim()
                    // An empty geocoded city does not end the search; the loop moves on to the
                    // next provider's cached fix.
                    if (city.isNotEmpty()) {
                        // replace removes every occurrence of the decoded text, not only the
                        // trailing one that endsWith checked.
                        return if (city.endsWith(StringDecoder.decode(""))) city.replace(StringDecoder.decode(""), "") else city
                    }
                }
            }
        }

        requestOneTimeUpdate(locationManager, context)
        return ""
    }

    private fun requestOneTimeUpdate(locationManager: LocationManager, context: Context) {
        // Skipped unless both permissions are granted, so no listener is registered without them.
        if (!hasLocationPermission(context)) return
        locationManager.requestLocationUpdates(
            StringDecoder.decode(""),
            5000,
            10f,
            object : LocationListener {
                // Unregisters itself on the first fix, so the update stream ends after one
                // location; the location itself is not kept here.
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                }

                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
                override fun onStatusChanged(
                    provider: String?,
                    status: Int,
                    extras: Bundle?
                ) {}
            }
        )
    }

    /**
     * Checks a single provider. When it is off, this shows a long toast and starts an activity for
     * the decoded intent action. The false result then makes every getLastKnown method return its
     * empty value.
     */
    private fun ensureLocationEnabled(locationManager: LocationManager, context: Context): Boolean {
        val enabled = locationManager.isProviderEnabled(StringDecoder.decode(""))
        if (!enabled) {
            Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_LONG).show()
            context.startActivity(Intent(StringDecoder.decode("")))
        }
        return enabled
    }

    /**
     * (0.0, 0.0) is the result in every failure path, including when no enabled provider has a
     * cached fix.
     */
    fun getLastKnownCoordinates(context: Context): Pair<Double, Double> {
        val locationManager = context.getSystemService(StringDecoder.decode("")) as LocationManager?
        if (!hasLocationPermission(context) || locationManager == null) return Pair(0.0, 0.0)
        if (!ensureLocationEnabled(locationManager, context)) return Pair(0.0, 0.0)

        val providers = locationManager.getProviders(true)
        if (providers.isNotEmpty()) {
            for (provider in providers) {
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    return Pair(location.latitude, location.longitude)
                }
            }
        }
        requestOneTimeUpdate(locationManager, context)
        return Pair(0.0, 0.0)
    }

    /**
     * Builds "province+city" from adminArea and locality, e.g. Guangdong and Shenzhen give
     * "Guangdong+Shenzhen"; a null part is printed as the text null. An IOException or an empty
     * address list yields "".
     */
    private fun getRegionName(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Synchronous lookup of at most one address; the calling thread waits until the
            // geocoder answers or throws.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val address: Address = addresses[0]
                val province = address.adminArea
                val city = address.locality
                return "$province+$city"
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getLocality2(location: Location, context: Context): String {
        val latitude = location.latitude
        val longitude = location.longitude
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                // A null locality becomes "", which getLastKnownCity treats as no city and skips.
                return addresses[0].locality ?: ""
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
