/*
 * Returns a new, empty FrameLayout each time its view is created; it adds no children and keeps no
 * state of its own.
 */
package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** “我的”页：链接类型为 PageType.MINE 时由 PageRouter 建出；本身是一个空白页面容器。 */
class MineFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)
}
