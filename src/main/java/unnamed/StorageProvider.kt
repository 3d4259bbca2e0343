/*
 * Returns the app's MMKV instance as given by MmkvProvider.getMmkv.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** 旅行记录使用的本地存储：应用的 MMKV 存储。 */
object StorageProvider {
    fun getStorage(context: Context): MMKV = MmkvProvider.getMmkv(context)
}
