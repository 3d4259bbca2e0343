/*
 * Drives the live wallpaper engine against a fake 200 × 400 surface whose canvas writes into a
 * bitmap. A dynamic proxy stands in for SurfaceHolder. The engine is created, given the surface
 * size, then given a vertical offset of 0.5. Pixels are then compared with the ball image: the
 * ball's centre must sit 200 px down, centred horizontally, with the background colour above it
 * and beside it.
 */
package com.valmefen.dong.wallpaper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.SurfaceHolder
import androidx.test.core.app.ApplicationProvider
import com.valmefen.dong.R
import com.valmefen.dong.wallpaper.service.LingDongWallpaperService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy

/** The live wallpaper draws its ball at the scrolled height over its background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LingDongWallpaperTest {

    @Test
    fun engineDrawsTheBallAtTheScrolledHeight() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the surface: a 200 x 400 frame drawn into a bitmap
        val frame = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)
        // The proxy answers only lockCanvas and getSurfaceFrame; every other call,
        // unlockCanvasAndPost included, returns null, so drawing lands straight in frame.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, _ ->
            when (method.name) {
                "lockCanvas" -> Canvas(frame)
                "getSurfaceFrame" -> Rect(0, 0, 200, 400)
                else -> null
            }
        } as SurfaceHolder
        val engine = Robolectric.setupService(LingDongWallpaperService::class.java).onCreateEngine()
        engine.onCreate(holder)
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 200, 400)
        // yOffset 0.5 on a 400 px frame puts the ball's top at 0.5 × 400 = 200, which the pixel
        // checks below expect.
        engine.onOffsetsChanged(0f, 0.5f, 0f, 0.5f, 0, 0)

        val ball = BitmapFactory.decodeResource(app.resources, R.mipmap.wallpaper_ball_wx)
        // Centred horizontally: a ball 80 px wide would give left = (200 − 80) / 2 = 60.
        val left = (200 - ball.width) / 2
        assertEquals(ball.getPixel(ball.width / 2, ball.height / 2), frame.getPixel(left + ball.width / 2, 200 + ball.height / 2))
        val background = Color.rgb(0x2E, 0x7D, 0x32)
        // The ball's column near the top shows only background, so the ball moved down rather than
        // being drawn at y = 0.
        assertEquals(background, frame.getPixel(left + ball.width / 2, ball.height / 2))
        // x = 5 at the ball's height lies outside the ball as long as it is narrower than 190 px.
        assertEquals(background, frame.getPixel(5, 200 + ball.height / 2))
        engine.onDestroy()
    }
}
