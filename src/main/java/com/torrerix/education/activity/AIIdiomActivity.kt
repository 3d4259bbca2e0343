/*
 * Lets the user type an idiom and routes them onward depending on whether it appears in a list
 * loaded when the screen is built. The view data passed in by intent supplies the front image and
 * background, and is handed on unchanged to whichever screen comes next. The button colour tracks
 * whether the input is blank, and a click with blank input only shows a toast. A listed idiom
 * shows a tip, waits briefly, then opens the second step with the idiom; any other text opens the
 * end screen with code 3, and this activity finishes either way.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.page.travel.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.ModelLoader
import unnamed.StringCodec

class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {
    override fun inflateBinding() = EducationActivityAiIdiom1Binding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The list is loaded once per inflate and captured by the click listener, so every click
        // checks against this same instance.
        val idiomList =
            ModelLoader.decode2Object(this, StringCodec.decode(""), IdiomList::class.java)
        val aiIdiomViewData =
            intent.getSerializableExtra(StringCodec.decode("")) as AIIdiomViewData


        ImageLoader2.with(this).load(aiIdiomViewData.frontImgUrl).into(binding.img)

        GlideUtils.loadBackground(aiIdiomViewData.bgImgUrl, binding.root)

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank means empty or whitespace only, so "  " gets the same colour as empty
                // input, matching the click check below.
                if (s!!.isBlank()) {
                    binding.btn.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                } else {
                    binding.btn.setBackgroundColor(Color.parseColor(StringCodec.decode("")))
                }
            }

        })

        binding.btn.setOnClickListener {
            val idiom = binding.edit.text.toString()
            if (idiom.isBlank()) {
                ToastUtils.showShort(StringCodec.decode(""))
            } else {
                // Only an idiom from the list goes on to the next step
                var isExist = false
                // Matching is exact string equality, so a different case or extra spaces count as
                // not listed; return@forEach only ends the current lambda call, and the flag stays
                // true once set.
                idiomList.forEach {
                    if (it.idiom == idiom) {
                        isExist = true
                        return@forEach
                    }
                }
                if (isExist) {
                    // The coroutine is tied to the activity lifecycle, so the delay and navigation
                    // are dropped if the activity is destroyed first.
                    lifecycleScope.launch {
                        binding.tip.visibility = View.VISIBLE
                        delay(300)
                        startActivity(Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java).apply {
                            putExtra(StringCodec.decode(""), idiom)
                            putExtra(StringCodec.decode(""), aiIdiomViewData)
                        })
                        this@AIIdiomActivity.finish()
                    }

                } else {
                    startActivity(Intent(this@AIIdiomActivity, AIIdiomEndActivity::class.java).apply {
                        // Code 3 selects the branch of AIIdiomEndActivity that replaces the title
                        // and primary text.
                        putExtra(StringCodec.decode(""), 3)
                        putExtra(StringCodec.decode(""), aiIdiomViewData)
                    })
                    this@AIIdiomActivity.finish()
                }
            }

        }
    }
}
