/*
 * Fragment with a single open button whose click runs the callback at most once per fragment
 * instance.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ju.lang.payment.databinding.JlWxPacketOpenDialogBinding

/** 微信红包的“开”：点一次开按钮，回调给页面（页面接着放视频广告、请求点数）。 */
internal class TorreRixWxPacketOpenDialog(private val callback: () -> Unit) : Fragment() {

    /**
     * Kept on the fragment, not the view, so a recreated view still ignores taps after the first.
     */
    private var opened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JlWxPacketOpenDialogBinding.inflate(inflater, container, false).apply {
            ivOpen.setOnClickListener {
                if (!opened) {
                    opened = true
                    callback()
                }
            }
        }.root
}
