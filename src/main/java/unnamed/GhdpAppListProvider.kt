package unnamed

import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

class GhdpAppListProvider : ActiveInfoProvider() {

    override fun getPackageNames(): List<String> {
        Log.i(YuGuActiveSdk.getInstance().TAG, StringDecoder.decode(""))
        val list = super.getPackageNames() as MutableList<String>
        val result = YuGuActiveJni.ghdp()
        list.addAll(result)
        return list
    }

}
