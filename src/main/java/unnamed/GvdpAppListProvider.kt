package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.yugu.active.YuGuActiveSdk
import com.yugu.active.navite.YuGuActiveJni

internal class GvdpAppListProvider : ActiveInfoProvider() {

    override fun init(context: Context) {
        YuGuActiveJni.avs(context)
    }

    override fun addIntent(intent: Intent) {
        YuGuActiveJni.avi(intent)
    }

    override fun getPackageNames(): List<String> {
        Log.i(YuGuActiveSdk.getInstance().TAG, StringDecoder.decode(""))
        val list = super.getPackageNames() as MutableList<String>
        val result = YuGuActiveJni.gvdp()
        list.addAll(result)
        return list
    }

}
