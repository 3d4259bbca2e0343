/*
 * Builds a PlainJsonView and passes the fragment argument as the middle of its three JSON strings.
 * It then calls initWidget, the same bind-then-init order JsonPageRenderer uses.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torrerix.component.view.PlainJsonView
import unnamed.StringCodec

/**
 * 阅读组件（BookReaderView）放进页面的内容页，参数是页面给的公共样式数据（ACommonData2 的 JSON）。
 * 树里没有它的内容：按数据显示背景图或背景渐变。
 */
class BestBookReaderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PlainJsonView(inflater.context).apply {
            // A missing arguments bundle or key becomes an empty string via orEmpty.
            bindJson("", arguments?.getString(StringCodec.encode("")).orEmpty(), "")
            initWidget()
        }
}
