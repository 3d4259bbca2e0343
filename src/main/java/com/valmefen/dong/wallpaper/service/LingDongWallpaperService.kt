/*
 * A live wallpaper whose engine keeps the surface holder from onSurfaceChanged and, on each
 * scroll, visibility or surface change, redraws by locking the canvas, filling it with one colour
 * and letting the ball draw over it. Scroll offsets become a pixel height that is passed to the
 * ball. The ball is attached and started in onCreate and destroyed in onDestroy, before the engine
 * itself is torn down.
 */
package com.valmefen.dong.wallpaper.service

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import unnamed.AbstractWallpaperBall

/** 动态壁纸服务：引擎在可见时画出壁纸底色，再在滚动到的高度画出球 */
class LingDongWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = WallpaperEngine()

    /** 壁纸上的球：在滚动到的高度、水平居中画出球图 */
    class Ball : AbstractWallpaperBall() {
        override fun getKey(): String = "ball"

        override fun drawBitmap(canvas: Canvas, bitmap: Bitmap) {
            // (canvas.width - bitmap.width) / 2f centres the bitmap: a 1080-pixel canvas and a
            // 200-pixel bitmap give x = 440; the top edge comes from touchY in the base class.
            canvas.drawBitmap(bitmap, (canvas.width - bitmap.width) / 2f, touchY, null)
        }
    }

    inner class WallpaperEngine : Engine() {

        /**
         * One ball per engine, so every engine instance owns its own ball.
         */
        private val ball = Ball()

        /** 壁纸的 surface（即引擎自己的 surfaceHolder） */
        private var holder: SurfaceHolder? = null

        /** 滚动到的高度（像素） */
        private var scrollY = 0f

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            ball.onAttach(this)
            ball.onStart()
        }

        override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int) {
            // Offsets that arrive before the first onSurfaceChanged are dropped, because there is
            // no surface height yet.
            val holder = holder ?: return
            // yOffset runs from 0 to 1; 0.5 on a 2000-pixel-high surface gives scrollY 1000.
            scrollY = yOffset * holder.surfaceFrame.height()
            ball.onScroll(scrollY)
            draw()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Hiding the wallpaper draws nothing; the next frame comes when it shows again.
            if (visible) {
                draw()
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            // Until this first runs, holder is null and draw returns at once.
            this.holder = holder
            draw()
        }

        override fun onDestroy() {
            // The ball is released before super.onDestroy so it is gone before the engine is torn
            // down.
            ball.destroy()
            super.onDestroy()
        }

        private fun draw() {
            // lockCanvas gives null when the surface cannot be drawn on, and then the frame is
            // skipped.
            val canvas = holder?.lockCanvas() ?: return
            try {
                // The opaque fill covers the whole previous frame before the ball is drawn on top.
                canvas.drawColor(Color.rgb(0x2E, 0x7D, 0x32))
                ball.draw(canvas, scrollY)
            } finally {
                // In finally so the canvas is unlocked and posted even when ball.draw throws.
                holder?.unlockCanvasAndPost(canvas)
            }
        }
    }
}
