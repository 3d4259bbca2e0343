/*
 * Shows one poem passed in by the launching screen, with its title, author and text, a themed
 * analysis button and a background image, all taken from intent extras. onViewInflate copies every
 * extra into fields before calling initView, which reads only those fields, so that order must
 * hold. Tapping the analysis button opens PoemAnalysisActivity, posts two events on the default
 * EventBus, and adds the poem's title to a JSON list of titles kept in the MMKV store. The back
 * icon and the back text both just finish the screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class PoemDetailActivity : BaseActivity<EducationActivityPoemDetailBinding>() {

    /**
     * Stays null until onViewInflate runs; if it is null, initView binds nothing and sets no click
     * listeners.
     */
    private var poemItem: PoemsDataItem? =
        null
    private var themeColor: String = StringCodec.encode("")
    private var bgImgUrl: String = ""
    private var analysisBgImgUrl: String = ""
    private var subtitle: String = ""
    private var title: String = ""

    override fun createBinding(): EducationActivityPoemDetailBinding {
        return EducationActivityPoemDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // This is a non-null cast, so a missing or differently typed extra throws here; callers
        // must always supply the poem.
        poemItem = intent.getSerializableExtra(StringCodec.encode("")) as PoemsDataItem
        // Missing string extras fall back to defaults, so the fields are never null when initView
        // reads them.
        themeColor = intent.getStringExtra(StringCodec.encode("")) ?: StringCodec.encode("")
        bgImgUrl = intent.getStringExtra(StringCodec.encode("")) ?: ""
        analysisBgImgUrl = intent.getStringExtra(StringCodec.encode("")) ?: ""
        subtitle = intent.getStringExtra(StringCodec.encode("")) ?: ""
        title = intent.getStringExtra(StringCodec.encode("")) ?: ""

        initView()
    }

    private fun initView() {
        val that = this
        that.binding.apply {
            poemItem?.let { poem ->
                tvBack.text = that.subtitle
                tvTitle.text = that.title
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so themeColor must be a colour string such as #RRGGBB.
                btnAnalysis.setBackgroundColor(Color.parseColor(that.themeColor))
                GlideUtils.glide(that.bgImgUrl, that.binding.root)
                poemTitle.text = poem.title
                poemAuthor.text = poem.author
                poemContent.text = poem.content
                ivBack.setOnClickListener {
                    that.finish()
                }
                tvBack.setOnClickListener {
                    that.finish()
                }
                btnAnalysis.setOnClickListener {
                    val intent = Intent(that, PoemAnalysisActivity::class.java)
                    intent.putExtra(StringCodec.encode(""), that.poemItem)
                    intent.putExtra(StringCodec.encode(""), that.analysisBgImgUrl)
                    that.startActivity(intent)

                    // Subscribers pick these up by event name; PoemsListActivity uses one to mark
                    // its selected poem as learned.
                    EventBus.getDefault().post(BaseEventData(StringCodec.encode("")))
                    EventBus.getDefault().post(BaseEventData(StringCodec.encode("")))

                    // Keep the title of this poem in the stored JSON list of poem titles
                    val sp = MmkvProvider.getStore(that)
                    val poemsString = sp.getString(StringCodec.encode(""), "")
                    // A missing or empty stored value starts a fresh one-item list.
                    if (poemsString.isNullOrEmpty()) {
                        val poems = mutableListOf<String>()
                        poems.add(that.poemItem!!.title)
                        sp.putString(StringCodec.encode(""), Gson().toJson(poems))
                    } else {
                        // The title is added only if it is absent, so each title is stored once:
                        // with ["A"] stored, tapping poem "B" writes ["A","B"], and tapping "A"
                        // again writes nothing.
                        val poems =
                            Gson().fromJson<MutableList<String>>(poemsString, object : TypeToken<List<String>>() {}.type)
                        if (!poems.contains(that.poemItem!!.title)) {
                            poems.add(that.poemItem!!.title)
                            sp.putString(StringCodec.encode(""), Gson().toJson(poems))
                        }
                    }
                }
            }
        }
    }
}
