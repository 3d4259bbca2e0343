/*
 * Shows a result screen whose image and texts depend on an integer code from the intent, drawn
 * over the background from the passed view data. Code 1 reveals the index and secondary text and
 * hides the title and primary text; 2 only swaps the image; 3 also replaces the title and primary
 * text; any other value, including the -1 default, leaves the inflated layout as is. Retry reopens
 * AIIdiomActivity with the same view data, while back just finishes.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader2
import unnamed.StringCodec

class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun inflateBinding() = EducationActivityAiIdiomEndBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val aiIdiomViewData = intent.getSerializableExtra(StringCodec.decode("")) as AIIdiomViewData

        GlideUtils.loadBackground(aiIdiomViewData.bgImgUrl, binding.root)

        when(intent.getIntExtra(StringCodec.decode(""), -1)) {
            1 -> {
                ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.img)

                // The index defaults to -1 when absent and is shown as is, so a missing extra
                // displays "-1".
                val idiomIndex = intent.getIntExtra(StringCodec.decode(""), -1)

                // INVISIBLE rather than GONE keeps the hidden views' space, so the rest of the
                // layout does not shift.
                binding.title.visibility = View.INVISIBLE

                binding.textPrimary.visibility = View.INVISIBLE

                binding.textSecondary.visibility = View.VISIBLE

                binding.index.text = idiomIndex.toString()

                binding.index.visibility = View.VISIBLE

                binding.topLabel.visibility = View.VISIBLE
            }
            2 -> {
                ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.img)
            }
            3 -> {
                ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.img)

                binding.title.text = StringCodec.decode("")

                binding.textPrimary.text = StringCodec.decode("")

            }
        }

        binding.back.setOnClickListener {
            this.finish()
        }

        binding.retry.setOnClickListener {
            startActivity(Intent(this@AIIdiomEndActivity, AIIdiomActivity::class.java).apply {
                putExtra(StringCodec.decode(""), aiIdiomViewData)
            })
            // Finishing here keeps this end screen off the back stack beneath the reopened entry
            // screen.
            this@AIIdiomEndActivity.finish()
        }


    }
}
