/*
 * Shows the detail page for one idiom handed over by the list screen. onViewInflate copies the
 * launching intent's extras into fields: a serialized ColumnIdiomItem, a background image URL and
 * three strings. It then calls initView, which must run after those fields are set. initView fills
 * four character tiles, four pinyin labels and the text sections from the item, and makes both
 * back controls finish the activity.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {
    override fun createBinding(): EducationActivityColumIdiomDetailBinding =
        EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)

    /**
     * Null until onViewInflate reads it; initView returns at once while it is null, leaving the
     * layout unfilled.
     */
    private var idiomItem: ColumnIdiomItem? = null
    private var bgImageUrl: String = ""
    private var title: String = StringCodec.decode("")
    private var subtitle: String = ""
    private var extraText: String = ""

    override fun onViewInflate() {
        // Absent string extras fall back to an empty or decoded default, so these fields never
        // hold null.
        bgImageUrl = intent.getStringExtra(StringCodec.decode(""))?:""
    
        idiomItem = intent.getSerializableExtra(StringCodec.decode("")) as ColumnIdiomItem
        title = intent.getStringExtra(StringCodec.decode(""))?:StringCodec.decode("")
        subtitle = intent.getStringExtra(StringCodec.decode(""))?:""
        extraText = intent.getStringExtra(StringCodec.decode(""))?:""
        initView()
    }

    private fun initView() {
        with(binding) {
            idiomItem ?: return
            // The back label shows the subtitle extra and the title view shows the extra text, not
            // the title field.
            tvBack.text = subtitle
            tvTitle.text = extraText

            GlideUtils.bindBgImageUrl(bgImageUrl, root)

            ivBack.setOnClickListener { finish() }
            tvBack.setOnClickListener { finish() }

            ImageLoader2.with(this@ColumIdiomDetailActivity)
                .load(StringCodec.decode(""))
                .into(idiom1.ivFrame)
            ImageLoader2.with(this@ColumIdiomDetailActivity)
                .load(StringCodec.decode(""))
                .into(idiom2.ivFrame)
            ImageLoader2.with(this@ColumIdiomDetailActivity)
                .load(StringCodec.decode(""))
                .into(idiom3.ivFrame)
            ImageLoader2.with(this@ColumIdiomDetailActivity)
                .load(StringCodec.decode(""))
                .into(idiom4.ivFrame)

            // Each tile takes one character of the name by index, so the name is expected to have
            // at least four characters, one per tile.
            idiom1.tvChar.text = idiomItem?.let { it.name[0].toString() }
            idiom2.tvChar.text = idiomItem?.let { it.name[1].toString() }
            idiom3.tvChar.text = idiomItem?.let { it.name[2].toString() }
            idiom4.tvChar.text = idiomItem?.let { it.name[3].toString() }

            // Pinyin is split on single spaces, one syllable per tile, so "a b c d" gives a, b, c,
            // d. When pinyin is null, four empty strings fill the labels instead.
            val pyStr = idiomItem?.pinyin?.split(" ") ?: listOf("", "", "", "")
            pinyin1.text = pyStr[0]
            pinyin2.text = pyStr[1]
            pinyin3.text = pyStr[2]
            pinyin4.text = pyStr[3]

            tvExplanation.text = idiomItem?.explanation

            tvFrom.text = idiomItem?.from
            tvUse.text = idiomItem?.use
            tvExample.text = idiomItem?.example
            tvCorrect.text = idiomItem?.correctPro
            tvDiscriminate.text = idiomItem?.discriminate
            tvRiddle.text = idiomItem?.riddle
        }

    }
}
