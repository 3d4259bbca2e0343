/*
 * Opens bundled asset HTML pages in SimpleWebActivity and tracks the current Activity. The four
 * public page methods differ only in the file name they pass to openPage. initActivity and
 * destroyActivity set and clear the tracked Activity, and trackEvent forwards a JSON event to
 * SensorsTracker.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torrerix.component.activity.SimpleWebActivity
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * SDK 页面与页面生命周期的辅助：设置页、登录弹窗里的协议链接从这里打开对应的网页；
 * 广告门面在页面恢复/停止时登记当前页面。
 */
object AdHelper {

    private const val PAGE_DIR = "file:///android_asset/"

    /**
     * Weak, so holding it does not keep a finished Activity from being garbage-collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    /** 隐私政策 */
    fun initAd(context: Context) = openPage(context, "h_privacy.html")

    /** 用户协议 */
    fun preloadAd(context: Context) = openPage(context, "h_user.html")

    /** 意见反馈 */
    fun showAd(context: Context) = openPage(context, "h_feedback.html")

    /** 更多 */
    fun loadAd(context: Context) = openPage(context, "h_more.html")

    private fun openPage(context: Context, page: String) {
        val intent = Intent(context, SimpleWebActivity::class.java)
            .putExtra(StringCodec.encode(""), PAGE_DIR + page)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an Activity from a non-Activity
        // Context, and throws without it.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun initActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    fun destroyActivity(activity: Activity) {
        // Clears only for the same instance, so a late destroy of an older Activity does not drop
        // a newer one.
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    fun trackEvent(context: Context, config: JSONObject) {
        SensorsTracker.reportEvent(config)
    }
}
