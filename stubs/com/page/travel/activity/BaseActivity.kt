package com.page.travel.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Stand-in for the travel module's activity base (com.page.travel, not served): the app's own activity base,
 * which it hands on to, plus the module's `initData` hook, called once the content view is set.
 */
abstract class BaseActivity<VB : ViewBinding> : com.torrerix.component.activity.BaseActivity<VB>() {

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }
}
