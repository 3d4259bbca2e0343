/*
 * Persists a few settings as a Java Properties file on external storage and caches each value in
 * memory after its first read. Every read and write first checks the SDK's external-storage switch
 * and a runtime permission through PermissionUtils. Without them, saves are dropped and reads
 * return the caller's default. Each property name is the key plus the platform code, so every
 * platform keeps its own entries in the same file. The unique id is not read from this file but
 * fetched lazily from DeviceSdk.
 */
package unnamed

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.relax.game.business.api.GameBusinessSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

object ExternalPrefs {

    private val sdCardPath: String =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + StringDecoder.encode(
            ""
        )

    private val filePath: String =
        sdCardPath + File.separator + StringDecoder.encode("")
    private val fileShareIdsPath: String =
        sdCardPath + File.separator + StringDecoder.encode("")
    private val channel = StringDecoder.encode("")
    private val isTestKey = StringDecoder.encode("")
    private val ecpmKey = StringDecoder.encode("")
    private val isOpenKey = StringDecoder.encode("")
    private val channelIdKey = StringDecoder.encode("")
    /**
     * In-memory caches where empty means not yet loaded, so a value that is stored as empty is
     * read from the file again on every call.
     */
    private var uniqueId: String = ""
    private var testUniqueId: String = ""
    private var channelIds: String = ""
    private var isOpen: String = ""
    private var ecpm: String = ""

    val encryptUniqueId: String
        get() {
            // Stays empty and is retried on the next access if the permission checks fail or
            // DeviceSdk throws.
            if (TextUtils.isEmpty(uniqueId)) {
                val business = GameBusinessSdk
                if (business.externalStoragePermission() && PermissionUtils.isGranted(
                        StringDecoder.encode("")
                    )
                ) {
                    try {
                        uniqueId = DeviceSdk.getProductInfo(
                            business.context2,
                            business.platformCode
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return uniqueId
        }

    /**
     * Writes only the file; any value isTestEnvironment has already cached in testUniqueId is kept
     * as it is.
     */
    fun setPermission(isTest: Boolean) {
        saveProperty(isTestKey, isTest.toString())
    }

    fun isTestEnvironment(): Boolean {
        if (testUniqueId.isEmpty()) {
            testUniqueId = getProperty(isTestKey, StringDecoder.encode(""))
        }
        return java.lang.Boolean.parseBoolean(testUniqueId)
    }

    /**
     * Unlike the other setters, this one updates the cache as well as the file, so isOpen sees the
     * new value without reading the file again.
     */
    fun setOpen(isOpen: Boolean) {
        ExternalPrefs.isOpen = isOpen.toString()
        saveProperty(isOpenKey, ExternalPrefs.isOpen)
    }

    fun isOpen(): Boolean {
        if (isOpen.isEmpty()) {
            isOpen = getProperty(isOpenKey, StringDecoder.encode(""))
        }
        return java.lang.Boolean.parseBoolean(isOpen)
    }

    fun setEcpm(ecpm: Int) {
        saveProperty(ecpmKey, ecpm.toString())
    }

    fun getEcpm(): Int {
        if (ExternalPrefs.ecpm.isBlank()) {
            ecpm = getProperty(ecpmKey, StringDecoder.encode(""))
        }
        // Integer.parseInt throws NumberFormatException if the cached or stored text is not a
        // decimal integer.
        return Integer.parseInt(ExternalPrefs.ecpm)
    }

    fun setChannelId(id: String) {
        saveProperty(channelIdKey, id)
    }

    fun getChannelId(): String {
        if (channelIds.isEmpty()) {
            channelIds = getProperty(channelIdKey, "")
        }
        return channelIds
    }

    /**
     * Read-modify-write: loads the whole file, changes one property and stores everything back, so
     * the other keys are kept.
     */
    fun saveProperty(key: String, value: String) {
        val business = GameBusinessSdk
        // Keys are stored per platform code
        val property = key + business.platformCode
        if (business.externalStoragePermission() && PermissionUtils.isGranted(
                StringDecoder.encode("")
            )
        ) {
            // The result of mkdir is ignored, and a failed createNewFile is only logged; the open
            // below then fails and is caught.
            val profileDirectory = File(sdCardPath)
            if (!profileDirectory.exists()) {
                profileDirectory.mkdir()
            }
            val profile = File(filePath)
            if (!profile.exists()) {
                try {
                    profile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            val propertyFilePath = profile.absolutePath
            val props = Properties()
            var fis: FileInputStream? = null
            var fos: FileOutputStream? = null
            try {
                fis = FileInputStream(propertyFilePath)
                props.load(fis)
                // Opened only after load has consumed the input, because FileOutputStream
                // truncates the file; opening it earlier would wipe the existing properties before
                // they are read.
                fos = FileOutputStream(propertyFilePath)
                props.setProperty(property, value)
                props.store(fos, StringDecoder.encode("") + property + StringDecoder.encode(""))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun getProperty(key: String, defaultVal: String): String {
        val business = GameBusinessSdk
        val property = key + business.platformCode
        if (business.externalStoragePermission() && PermissionUtils.isGranted(
                StringDecoder.encode("")
            )
        ) {
            val props = Properties()
            try {
                // use closes the stream even on the early return from inside the lambda; a missing
                // file or a load error falls back to defaultVal.
                FileInputStream(filePath).use { fis ->
                    props.load(fis)
                    return props.getProperty(property, defaultVal)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return defaultVal
            }

        }
        return defaultVal
    }

    /**
     * Empty ids are skipped, and exceptions from DeviceSdk are logged and swallowed.
     */
    fun writeDeviceId(deviceId: String) {
        val business = GameBusinessSdk
        if (business.externalStoragePermission() && PermissionUtils.isGranted(StringDecoder.encode("")) && !TextUtils.isEmpty(
                deviceId
            )
        ) {
            try {
                DeviceSdk.saveDeviceId(deviceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
