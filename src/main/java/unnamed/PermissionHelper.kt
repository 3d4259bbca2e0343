/*
 * Runs an action that needs a runtime permission. When the permission is already granted, the
 * action runs at once. Otherwise an optional toast is shown and a headless RequestFragment is
 * added to the activity. That fragment asks the system in onCreate, runs the action only when the
 * permission is granted, and then removes itself.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限：已授予时直接执行 onGranted；否则先提示 message，再向系统申请，授予后执行 onGranted，拒绝时不执行。
 */
object PermissionHelper {
    private const val TAG = "unnamed.PermissionHelper"

    /**
     * Returns the object itself for callers that expect an instance.
     */
    val instance: PermissionHelper
        get() = this

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, message: String, onGranted: () -> Unit) {
        if (isPermissionGranted(activity, permission)) {
            onGranted()
            return
        }
        // An empty message skips the toast.
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        val request = RequestFragment()
        request.permission = permission
        request.onGranted = onGranted
        // commitAllowingStateLoss keeps the add from throwing after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss()
    }

    /** 同 requestPermission（提示不可取消）。 */
    @JvmStatic
    fun requestPermissionNonCancelable(activity: FragmentActivity, permission: String, message: String, onGranted: () -> Unit) =
        requestPermission(activity, permission, message, onGranted)

    /** 无界面的碎片：代为申请权限并接收结果。 */
    class RequestFragment : Fragment() {
        var permission: String = ""
        var onGranted: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(permission), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // An empty result array, which the system sends when the request is interrupted,
            // counts as denied, so onGranted does not run.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onGranted?.invoke()
            }
            // Runs on grant and on denial, so the fragment is removed after every request.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
