package com.valmefen.dong.wallpaper.service

import android.graphics.Color
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

/** 动态壁纸服务：引擎在可见时画出壁纸底色 */
class LingDongWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = WallpaperEngine()

    inner class WallpaperEngine : Engine() {

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                draw(surfaceHolder)
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            draw(holder)
        }

        private fun draw(holder: SurfaceHolder) {
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(Color.rgb(0x2E, 0x7D, 0x32))
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
