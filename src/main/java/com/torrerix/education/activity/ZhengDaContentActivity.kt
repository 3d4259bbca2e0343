/*
 * Hosts a single fragment chosen by a string passed in the intent. When that string is missing or
 * blank, a short toast is shown and the activity closes. Otherwise PageRouter builds a fragment
 * from the string, and it replaces the contents of the binding's root view.
 */
package com.torrerix.education.activity

import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding
import unnamed.PageRouter
import unnamed.StringCodec

class ZhengDaContentActivity : BaseActivity<EducationActivityZhengDaContentBinding>() {
    private lateinit var content: String

    override fun initViewData() {
        // takeIf turns a blank string into null, so blank and absent input share the
        // toast-and-finish path.
        content = intent.getStringExtra(StringCodec.decode(""))?.takeIf { it.isNotBlank() }
            ?: run {
                Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                // Returning here skips the fragment transaction after finish.
                return
            }
        // The root view's id is the container id, so the layout root needs an id for the replace
        // to find it.
        supportFragmentManager.beginTransaction()
            .replace(binding.root.id, PageRouter.createFragment(content))
            .commit()
    }

    override fun createViewBinding(): EducationActivityZhengDaContentBinding =
        EducationActivityZhengDaContentBinding.inflate(LayoutInflater.from(this))
}
