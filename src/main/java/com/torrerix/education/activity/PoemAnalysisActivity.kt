/*
 * Shows one poem's title, author, text and analysis over a background image, and both the back
 * icon and the title close the screen. onViewInflate reads the poem and the background URL from
 * intent extras, then initView binds them to the views.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringCodec

class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {
    private var poem: PoemsDataItem? = null
    private var bgImageUrl: String = ""
    override fun inflateBinding(): EducationActivityPoemAnalysisBinding {
        return EducationActivityPoemAnalysisBinding.inflate(layoutInflater)
    }
    
    override fun onViewInflate() {
        poem = intent.getSerializableExtra(StringCodec.decode("")) as PoemsDataItem

        
        // A missing background URL becomes an empty string.
        bgImageUrl = intent.getStringExtra(StringCodec.decode("")) ?: ""

        initView()
    }

    private fun initView() {
        binding.apply {
            // Views are filled and click listeners attached only when poem is non-null.
            poem?.let {
                GlideUtils.load(bgImageUrl, root = binding.root)
                poemTitle.text = it.title
                poemAuthor.text = it.author
                poemContent.text = it.content
                analysisContent.text = it.analysis
                ivBack.setOnClickListener {
                    finish()
                }
                tvTitle.setOnClickListener {
                    finish()
                }
            }
        }
    }

}
