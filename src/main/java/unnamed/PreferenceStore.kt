/*
 * Key-value persistence over MMKV, where most methods share one store tied to the app id. obtain,
 * putStrings and getString instead open stores by context or by file name. Sensor filter data is
 * kept as Gson JSON, and the stored start time feeds a day counter.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.data.SensorFilterData
import com.tencent.mmkv.MMKV
import java.util.Calendar

internal object PreferenceStore {
    fun getBoolean(key: String): Boolean = mmkv.getBoolean(key, false)

    /**
     * Uses the same key space as getBoolean and getFlag, which differ only in their default for a
     * missing key: false versus true.
     */
    fun putBoolean(key: String, value: Boolean) = putFlag(key, value)

    fun putInt(key: String, value: Int) = putCount(key, value)

    /** 给定上下文的默认存储。 */
    fun obtain(context: Context): MMKV = MmkvProvider.getMmkv(context)

    /** 把一组键值写入名为 fileName 的存储。 */
    @JvmStatic
    fun putStrings(context: Context, fileName: String, values: Map<String, String>) {
        // Opens the named store on each call; an empty map writes nothing.
        val store = MmkvProvider.openMmkv(context, fileName)
        values.forEach { (key, value) -> store.putString(key, value) }
    }

    @JvmStatic
    fun getString(context: Context, fileName: String, key: String, defaultValue: String): String? =
        MmkvProvider.openMmkv(context, fileName).getString(key, defaultValue)


    /**
     * Resolved when the object is first used, from the app id at that moment; nothing here
     * reassigns it.
     */
    private var mmkv: MMKV =
        MmkvProvider.getMmkv(GameBusinessSdk.instance.getAppId())

    fun getInt(key: String): Int = mmkv.getInt(key, 0)

    fun setStartTime(l: Long) {
        mmkv.putLong(StringCodec.encode(""), l)
    }

    fun getDaysSinceStart(): Int {
        val recorded = Calendar.getInstance().apply { timeInMillis = getStartTime() }
        val today = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        // Counts calendar days inclusively within one year; for example, a start on day 100 with
        // today on day 102 gives 3, and the same day gives 1.
        return today[Calendar.DAY_OF_YEAR] - recorded[Calendar.DAY_OF_YEAR] + 1
    }

    fun setNeedFlag(need: Boolean) {
        mmkv.putBoolean(StringCodec.encode(""), need)
    }

    fun setLastCollectTime(timestamp: Long) {
        mmkv.putLong(StringCodec.encode(""), timestamp)
    }

    fun setSensorData(data: SensorFilterData.Data?) {
        // Null clears the stored entry rather than writing JSON for null.
        if (data == null) clearSensorData()
        else mmkv.putString(StringCodec.encode(""), Gson().toJson(data))
    }

    fun setLastUploadTime(timestamp: Long) {
        mmkv.putLong(StringCodec.encode(""), timestamp)
    }

    fun putFlag(key: String, isFirst: Boolean) {
        mmkv.putBoolean(key, isFirst)
    }

    fun putCount(key: String, count: Int) {
        mmkv.putInt(key, count)
    }

    fun readTimeStamp() {
        mmkv.getLong(StringCodec.encode(""), 0L)
    }

    fun getFlag(key: String): Boolean = mmkv.getBoolean(key, true)

    fun getStartTime() = mmkv.getLong(StringCodec.encode(""), 0L)

    fun readLongValue() {
        mmkv.getLong(StringCodec.encode(""), 0L)
    }

    fun getSensorData(): SensorFilterData.Data? {
        val json = mmkv.getString(StringCodec.encode(""), "") ?: ""
        // Blank or missing JSON yields null instead of a parse attempt.
        return if (json.isNotBlank()) {
            Gson().fromJson(json, SensorFilterData.Data::class.java)
        } else {
            null
        }
    }

    /**
     * Defaults to true when never set.
     */
    fun isEnabled() = mmkv.getBoolean(StringCodec.encode(""), true)

    fun clearSensorData() {
        mmkv.remove(StringCodec.encode(""))
    }
}
