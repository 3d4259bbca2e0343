/*
 * Shows a two-column grid of poems for one study column, with the poems and the column styling
 * passed in as intent extras. onViewInflate registers on EventBus and reads the column data, a
 * progress key and a JSON poem list, then initView sets the background, the title and the adapter.
 * Tapping a poem records its position and opens PoemDetailActivity with the poem and the styling.
 * When the matching event comes back, that poem is marked learned, the grid is refreshed and the
 * whole list is saved as JSON under a key built from progressKey.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PoemsListAdapter
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityPoemsListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvProvider
import unnamed.StringCodec

class PoemsListActivity : BaseActivity<EducationActivityPoemsListBinding>() {

    private var columnData: StudyColumnViewData? = null
    private var poems: MutableList<PoemsDataItem> = mutableListOf()
    private var progressKey: String = ""
    /**
     * Created in initView; onMessageEvent uses it only after a tap has set selectedPosition, and a
     * tap needs the adapter to exist.
     */
    private lateinit var adapter: PoemsListAdapter
    /**
     * -1 means no poem has been tapped yet; the item click listener sets it and onMessageEvent
     * reads it.
     */
    private var selectedPosition = -1

    override fun createBinding(): EducationActivityPoemsListBinding {
        return EducationActivityPoemsListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onViewInflate, so no events reach a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewInflate() {
        EventBus.getDefault().register(this)
        columnData = intent.getSerializableExtra(StringCodec.encode("")) as StudyColumnViewData
        progressKey = intent.getStringExtra(StringCodec.encode("")) ?: ""
        val poemsSp = intent.getStringExtra(StringCodec.encode("")) ?: ""
        // An empty extra leaves poems as an empty list, so the grid starts blank.
        if (poemsSp.isNotEmpty()) {
            poems = Gson().fromJson(poemsSp, object :
                TypeToken<MutableList<PoemsDataItem>>(){}.type)
        }

        initView()
    }

    /**
     * Runs on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if (event?.event == StringCodec.encode("")) {
            if (selectedPosition != -1) {
                // If position 3 was tapped, poems[3].learn becomes true, the grid redraws, and
                // every poem is saved with its learn flag. Appending a fixed suffix to progressKey
                // gives each progressKey its own saved list.
                poems[selectedPosition].learn = true
                adapter.setList(poems)
                MmkvProvider.getStore(this).putString(progressKey + StringCodec.encode(""), Gson().toJson(poems))
            }
        }
    }

    private fun initView() {
        columnData?.let { that ->
            binding.apply {
                // The image is preferred; the theme colour is used only when the URL is null or
                // blank.
                if (!that.bgImgUrl.isNullOrBlank()) {
                    GlideUtils.glide(that.bgImgUrl, root)
                } else {
                    root.setBackgroundColor(Color.parseColor(that.themeColor))
                }
                // A progressKey that matches no branch leaves the title as the layout set it.
                when (progressKey) {
                    StringCodec.encode("") -> tvTitle.text =
                        StringCodec.encode("")
                    StringCodec.encode("") -> tvTitle.text =
                        StringCodec.encode("")
                    StringCodec.encode("") -> tvTitle.text =
                        StringCodec.encode("")
                }
                ivBack.setOnClickListener {
                    this@PoemsListActivity.finish()
                }
                adapter = PoemsListAdapter(that.poemImg)
                rvPoems.layoutManager = GridLayoutManager(this@PoemsListActivity, 2)
                rvPoems.adapter = adapter
                adapter.addChildClickViewIds(R.id.ivBg)
                adapter.setOnItemClickListener { adapter, view, position ->
                    val poem = adapter.getItem(position) as PoemsDataItem
                    // Remembered so a later event marks the right poem learned.
                    selectedPosition = position
                    val intent = Intent(this@PoemsListActivity, PoemDetailActivity::class.java)
                    intent.putExtra(StringCodec.encode(""), poem)
                    intent.putExtra(StringCodec.encode(""), that.themeColor)
                    intent.putExtra(StringCodec.encode(""), that.bgImgUrl)
                    intent.putExtra(StringCodec.encode(""), StringCodec.encode(""))
                    intent.putExtra(StringCodec.encode(""), that.analysisBgImgUrl)
                    this@PoemsListActivity.startActivity(intent)
                }
                // Fills the grid with the poems parsed in onViewInflate.
                adapter.setList(poems)
            }
        }
    }
}
