/*
 * Adds, updates and checks home-screen shortcuts. addShortcut and addShortcutLegacy first resize
 * the bitmap to the app icon's size. On Android O and later they ask ShortcutManager to pin a
 * ShortcutInfo, and below O they send a broadcast with the title, bitmap and tap intent.
 * updateShortcut rebuilds the shortcut from LingDongShortcutConstants on Android P and later and
 * republishes it. The showToast flag is state shared by all calls.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants

object ShortcutHelper {

    /**
     * setToastEnabled sets this flag, and both add paths set it back to true after a request. A
     * false value therefore lasts only until the next add call that reaches that reset.
     */
    private var showToast: Boolean = true

    /**
     * The shortcut id must be unique per app, and title must be non-null or the !! throws. A null
     * bitmap leaves the shortcut without an icon.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun createShortcutInfo(
        context: Context,
        shortcutId: String,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent
    ): ShortcutInfo {
        return ShortcutInfo.Builder(context, shortcutId)
            .setIcon(shortcutBitmap?.let { Icon.createWithBitmap(it) })
            .setShortLabel(title!!)
            .setIntent(shortcutIntent)
            .build();
    }

    /**
     * Returns null for a null bitmap. Otherwise it scales to the launcher icon's intrinsic size
     * with filtering; for example, a 512x512 bitmap with a 192x192 icon becomes 192x192.
     */
    private fun scaleBitmapToAppIcon(context: Context, bitmap: Bitmap?): Bitmap? {
        var icon: Drawable? = null
        if (bitmap == null) {
            return null
        }
        try {
            val packageManager = context.packageManager
            icon = packageManager.getApplicationInfo(context.packageName, 0).loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val width = icon!!.intrinsicWidth
        val height = icon.intrinsicHeight
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun sendShortcutBroadcast(
        context: Context,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        // This path is used below Android O. The broadcast carries the label, the optional bitmap
        // and the intent launched on tap, but no shortcut id.
        val addShortcutIntent = Intent(StringCodec.encode(""))
        addShortcutIntent.putExtra(StringCodec.encode(""), true)
        addShortcutIntent.putExtra(StringCodec.encode(""), title)
        if (shortcutBitmap != null) {
            addShortcutIntent.putExtra(StringCodec.encode(""), shortcutBitmap)
        }
        val shortcutActionIntent = shortcutIntent
        addShortcutIntent.putExtra(StringCodec.encode(""), shortcutActionIntent)
        context.sendBroadcast(addShortcutIntent)
        // After either branch the flag ends up true: an empty toast or a disabled flag both reset
        // it, and any other case leaves it true.
        if (TextUtils.isEmpty(toast) || !showToast) {
            showToast = true
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun requestPinShortcut(
        context: Context,
        primaryKey: String?,
        title: String?,
        shortcutBitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        // A runtime guard is still needed, because @TargetApi only silences lint and does not stop
        // calls on older devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        try {
            val shortcutManager = context.getSystemService(StringCodec.encode("")) as ShortcutManager
            // When the launcher cannot pin, nothing is requested and showToast is not reset.
            if (shortcutManager.isRequestPinShortcutSupported) {
                // primaryKey becomes the ShortcutInfo id. A null key or title throws here, and the
                // catch below swallows it.
                val shortcutInfo = createShortcutInfo(context, primaryKey!!, title, shortcutBitmap, shortcutIntent)
                shortcutManager.requestPinShortcut(shortcutInfo, null)
                if (TextUtils.isEmpty(toast) || !showToast) {
                    showToast = true
                }
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * 添加快捷方式
     */
    fun addShortcut(
        context: Context?,
        primaryKey: String,
        title: String?,
        bitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        // A null context makes the call return silently, with no shortcut and no flag change.
        if (context == null) {
            return
        }
        val newBitmap = scaleBitmapToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(context, primaryKey, title, newBitmap, shortcutIntent, toast)
        } else {
            sendShortcutBroadcast(context, title, newBitmap, shortcutIntent, toast)
        }
    }

    /**
     * 更新快捷方式
     */
    @TargetApi(Build.VERSION_CODES.P)
    fun updateShortcut(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        // initShortcutList runs before shortCut is read, so the title and resources come from the
        // freshly built list.
        val shortcutConstants = LingDongShortcutConstants
        shortcutConstants.initShortcutList()
        val shortCutInfo = shortcutConstants.shortCut
        // The tap intent opens the module's activity in a new task, which is required when
        // starting it from the launcher. It carries the shortcut title as an extra.
        val shortcutIntent = Intent(context, LingDongShortcutModule.getInstance().getActivityClass())
        shortcutIntent.setAction(StringCodec.encode(""))
        shortcutIntent.putExtra(StringCodec.encode(""), StringCodec.encode(""))
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shortcutIntent.putExtra(StringCodec.encode(""), shortCutInfo.title)
        try {
            val shortcutManager = context.getSystemService(StringCodec.encode("")) as ShortcutManager
            // Updating is skipped on launchers that cannot pin, matching the check in
            // requestPinShortcut.
            if (!shortcutManager.isRequestPinShortcutSupported) {
                return
            }
            val newShortcutInfo = createShortcutInfo(
                context,
                shortcutConstants.shortcutPrimaryKey(),
                shortCutInfo.title,
                BitmapFactory.decodeResource(context.getResources(), shortCutInfo.resources),
                shortcutIntent
            )
            // updateShortcuts only changes shortcuts already published with the same id. If
            // shortcutPrimaryKey differs from the id used when pinning, no shortcut is affected.
            shortcutManager.updateShortcuts(listOf(newShortcutInfo))
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    /**
     * 添加快捷方式(兼容老接口)
     */
    @Deprecated("")
    fun addShortcutLegacy(
        context: Context?,
        title: String?,
        bitmap: Bitmap?,
        shortcutIntent: Intent,
        toast: String?
    ) {
        if (context == null) {
            return
        }
        val newBitmap = scaleBitmapToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The title serves as both id and label here, so two calls with equal titles target
            // the same shortcut id.
            requestPinShortcut(context, title, title, newBitmap, shortcutIntent, toast)
        } else {
            sendShortcutBroadcast(context, title, newBitmap, shortcutIntent, toast)
        }
    }

    /**
     * Appends the key's hashCode to the package name. For example, package a.b with key x gives
     * a.b120, and a null key gives just a.b.
     */
    fun buildShortcutId(context: Context, primaryKey: String?): String {
        val hash: Any = if (primaryKey == null) "" else primaryKey.hashCode()
        return context.packageName + hash
    }

    fun setToastEnabled(isShowToast: Boolean) {
        showToast = isShowToast
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun isShortcutPinned(context: Context, vararg shortcutIds: String): Boolean {
        // Below Android O this always reports false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val shortcutManager = context.getSystemService(StringCodec.encode("")) as ShortcutManager
        return try {
            val ids = shortcutIds.toList()
            val pinned = shortcutManager.pinnedShortcuts
            // Returns true on the first pinned shortcut whose id is among those given. It returns
            // false when no ids are passed, none match, or reading the pinned list throws.
            for (info in pinned) {
                if (info != null && ids.contains(info.id)) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            false
        }
    }
}
