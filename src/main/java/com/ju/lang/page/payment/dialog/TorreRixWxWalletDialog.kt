/*
 * Shows the given money text. On the first tap of txText it captures the fragment's current view
 * into a bitmap and passes that to the callback. Later taps do nothing, because clicked stays
 * true.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ju.lang.payment.databinding.JlWxWalletDialogBinding

/** 微信零钱到账：显示到账金额，点提现后把当前画面截图回调给页面作背景。 */
internal class TorreRixWxWalletDialog(private val money: String, private val callback: (bitmap: Bitmap?) -> Unit) : Fragment() {

    private var clicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JlWxWalletDialogBinding.inflate(inflater, container, false).apply {
            moneyValueText.text = money
            txText.setOnClickListener {
                if (!clicked) {
                    clicked = true
                    callback(snapshot())
                }
            }
        }.root

    private fun snapshot(): Bitmap? {
        // With no view, or one not yet laid out (zero width or height), the callback receives
        // null, since Bitmap.createBitmap rejects non-positive sizes.
        val view = view ?: return null
        if (view.width <= 0 || view.height <= 0) return null
        // ARGB_8888 uses 4 bytes per pixel. For example, a 1080×2340 view takes 1080 × 2340 × 4 =
        // 10,108,800 bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
