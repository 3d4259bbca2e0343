/*
 * Shows an emotion test result built from an int score and a second int index passed in the
 * intent. initViews sorts the score into three bands. For each band it loads an image, saves a
 * code of 2, 1 or 0 through EmotionTestViewModel, and picks a tip by the index 0 to 4. It then
 * tints a line and a text with the themeColor of the BaseJsonViewData extra and makes the back
 * view finish the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel

import unnamed.StringCodec
import unnamed.ImageLoader2

class EmotionEndActivity : BaseActivity<EducationActivityEmotionEndBinding>() {

    private val messages = listOf(
        StringCodec.encode(""),
        StringCodec.encode(""),
        StringCodec.encode("")
    )

    override fun inflateBinding(): EducationActivityEmotionEndBinding {
        return EducationActivityEmotionEndBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        val apiDataModel = intent.getSerializableExtra(StringCodec.encode("")) as BaseJsonViewData
        // Both ints default to 0 when absent, so a missing score falls into the lowest band.
        val moonScore = intent.getIntExtra(StringCodec.encode(""), 0) // 获取 moonScore 参数
        val theFirstMotion = intent.getIntExtra(StringCodec.encode(""), 0)

        // A score of 50 or more saves 2, 35 to 49 saves 1, and anything lower saves 0. For
        // example, 40 fails this test, passes the next, and saves 1.
        if (moonScore >= 50) {

            ImageLoader2.with(this).load(StringCodec.encode("")).into(getBinding().imgView)

            EmotionTestViewModel().saveEmotionCode(this, 2)

            // Indexes outside 0 to 4 match no branch, which leaves tipView's text as the layout
            // set it.
            when (theFirstMotion) {
                0 -> getBinding().tipView.text = StringCodec.encode("")

                1 -> getBinding().tipView.text = StringCodec.encode("")

                2 -> getBinding().tipView.text = StringCodec.encode("")

                3 -> getBinding().tipView.text = StringCodec.encode("")

                4 -> getBinding().tipView.text = StringCodec.encode("")
            }


        } else if (moonScore >= 35) {
            ImageLoader2.with(this).load(StringCodec.encode("")).into(getBinding().imgView)
            EmotionTestViewModel().saveEmotionCode(this, 1)

            when (theFirstMotion) {
                0 -> getBinding().tipView.text = StringCodec.encode("")

                1 -> getBinding().tipView.text = StringCodec.encode("")

                2 -> getBinding().tipView.text = StringCodec.encode("")

                3 -> getBinding().tipView.text = StringCodec.encode("")

                4 -> getBinding().tipView.text = StringCodec.encode("")
            }

        } else {
            ImageLoader2.with(this).load(StringCodec.encode("")).into(getBinding().imgView)
            EmotionTestViewModel().saveEmotionCode(this, 0)

            when (theFirstMotion) {
                0 -> getBinding().tipView.text = StringCodec.encode("")

                1 -> getBinding().tipView.text = StringCodec.encode("")

                2 -> getBinding().tipView.text = StringCodec.encode("")

                3 -> getBinding().tipView.text = StringCodec.encode("")

                4 -> getBinding().tipView.text = StringCodec.encode("")
            }

        }


        getBinding().backView.setOnClickListener {
            finish()
        }

        // This runs after the band code is saved, so an unparseable themeColor throws only once
        // the code is already stored.
        val color = Color.parseColor(apiDataModel.themeColor)
        getBinding().line1View.setBackgroundColor(color)
        getBinding().textView.setTextColor(color)

    }


}
