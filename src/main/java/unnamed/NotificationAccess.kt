/*
 * Checks whether this app's notification listener is enabled, and opens the system screen where
 * the user can grant that access. On Android 8.1 and above the check asks NotificationManager
 * about the RedPckNotifyManagerService component. Below that it reads a Settings.Secure string,
 * splits it into flattened component names and accepts any entry whose package matches this app.
 * The opener tries an action Intent first and falls back to an explicit component, showing a toast
 * when both fail.
 */
package unnamed

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import com.torrerix.component.service.RedPckNotifyManagerService

object NotificationAccess {
    fun isNotificationListenerEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Android 8.1及以上使用新的授权检查方式
            val notificationManager =
                context.getSystemService(StringCodec.encode("")) as NotificationManager
            return notificationManager.isNotificationListenerAccessGranted(
                ComponentName(context, RedPckNotifyManagerService::class.java)
            )
        } else {
            // Android 8.0及以下需要手动解析Settings
            val pkgName = context.packageName
            val flat: String = Settings.Secure.getString(
                context.contentResolver,
                StringCodec.encode("")
            )

            // An empty setting skips the loop and ends in false.
            if (!TextUtils.isEmpty(flat)) {
                val names = flat.split(StringCodec.encode("").toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (name in names) {
                    val cn = ComponentName.unflattenFromString(name)
                    if (cn != null) {
                        // Matches on package only, so any enabled listener from this app counts,
                        // not just RedPckNotifyManagerService.
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * 直接启动系统通知设置
     */
    fun openNotificationSettings(context: Context): Boolean {
        try {
            // 尝试通过Action直接访问
            val intent = Intent(StringCodec.encode(""))
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such as an
            // application or service context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            try {
                // 备选方案：通过组件名称直接访问
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The fallback targets an explicit component and passes one extra. Any Exception
                // here is caught, not only ActivityNotFoundException.
                intent.setComponent(
                    ComponentName(
                        StringCodec.encode(""),
                        StringCodec.encode("")
                    )
                )
                intent.putExtra(
                    StringCodec.encode(""),
                    StringCodec.encode("")
                )
                context.startActivity(intent)
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, StringCodec.encode(""), Toast.LENGTH_SHORT)
                    .show()
            }
            // Reached only when the fallback also failed, so the first exception is printed after
            // the second.
            e.printStackTrace()
        }
        // false means neither Intent could be started.
        return false
    }
}
