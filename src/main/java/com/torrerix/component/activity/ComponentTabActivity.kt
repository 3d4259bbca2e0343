/*
 * Hosts one fragment, created by PageRouter.createFragment for a URL extra that becomes "" when
 * missing.
 */
package com.torrerix.component.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.PageRouter
import unnamed.StringCodec

/** 按 PageRouter.openPage 交来的链接显示一个页面（由 PageRouter.createFragment 建出）。 */
class ComponentTabActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // replace needs a container id, so the view gets a generated one.
        container.id = View.generateViewId()
        setContentView(container)
        // On recreation the fragment manager restores the fragment itself. Adding it again only on
        // first creation avoids a duplicate.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(StringCodec.encode("")) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(container.id, PageRouter.createFragment(url))
                .commit()
        }
    }
}
