/*
 * Keeps all wallpaper ball state in LingDongSettings. Parsing the stored JSON yields the current
 * ball, and a flag records whether the ball was switched. launchBall sets that flag, and
 * consumeBallChanged reads and clears it.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson

/**
 * 壁纸球：当前的球、显示开关与切换标记都记在灵动设置里
 */
object WallpaperBallManager {

    /** 一个球：名字与图（资源 id） */
    class WallpaperBall(val name: String?, val img: Int?)

    /** 当前的球（设置里存的 JSON）；没有则为 null，用默认球 */
    fun getCurrentBall(): WallpaperBall? =
        runCatching { Gson().fromJson(LingDongSettings.getCurrentData(), WallpaperBall::class.java) }.getOrNull()

    /** 壁纸启动球；[changed] 为真时记下切换标记，下次绘制重新加载球图 */
    fun launchBall(context: Context, changed: Boolean) {
        if (changed) {
            LingDongSettings.setHasChanged(true)
        }
    }

    /** 球可以显示：灵动设置里的显示开关（默认开） */
    fun isWallpaperPermissionGranted(): Boolean = LingDongSettings.isVisible()

    /** 球是否换过；读过即清掉标记 */
    fun consumeBallChanged(): Boolean {
        // The flag reads true once after a change, then false until launchBall sets it again.
        val changed = LingDongSettings.hasChanged()
        if (changed) {
            LingDongSettings.setHasChanged(false)
        }
        return changed
    }
}
