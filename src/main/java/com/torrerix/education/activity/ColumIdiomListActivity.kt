/*
 * Lists the idioms of one study column and opens the detail screen when a row is tapped.
 * onViewInflate reads the column data, a filter string and a JSON array of idioms from the intent,
 * parses the JSON with Gson and then calls initView. initView picks the background, sets the title
 * by filter, attaches the adapter and finally hands it the parsed list. Each tap starts
 * ColumIdiomDetailActivity with the item and the column's background URL, and bumps a counter kept
 * through MmkvProvider.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import unnamed.MmkvProvider
import unnamed.StringCodec

class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {
    override fun createBinding(): EducationActivityColumIdiomListBinding =
        EducationActivityColumIdiomListBinding.inflate(layoutInflater)

    private var columnData: StudyColumnViewData? = null
    /**
     * Stays empty when the intent carries no JSON, so the list then shows no rows.
     */
    private var idiomItems: List<ColumnIdiomItem> = ArrayList()
    private val idiomAdapter by lazy { ColumIdiomsAdapter() }
    private var filterType = ""

    override fun onViewInflate() {
        columnData = intent.getSerializableExtra(StringCodec.decode("")) as StudyColumnViewData
        filterType = intent.getStringExtra(StringCodec.decode("")) ?: ""

        val dataJson = intent.getStringExtra(StringCodec.decode("")) ?: ""
        if (dataJson.isNotEmpty()) {
            // A TypeToken is needed because type erasure stops Gson from learning the element type
            // of List<ColumnIdiomItem> from a plain class.
            val listType = object : TypeToken<List<ColumnIdiomItem>>() {}.type;
            val dataArray: List<ColumnIdiomItem> = Gson().fromJson(dataJson, listType)
            idiomItems = dataArray
        }
        initView()
    }

    private fun initView() {
        val data = columnData ?: return
        with(binding) {
            // An image URL takes priority. The theme colour is used only when the URL is null or
            // blank, and Color.parseColor expects a form such as #RRGGBB.
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.bindBgImageUrl(data.bgImgUrl, root)
            } else {
                root.setBackgroundColor(Color.parseColor(data.themeColor))
            }

            // Only a filter equal to one of the three decoded keys changes the title. Any other
            // value keeps the title from the layout.
            when (filterType) {
                StringCodec.decode("") -> tvTitle.text = StringCodec.decode("")
                StringCodec.decode("") -> tvTitle.text = StringCodec.decode("")
                StringCodec.decode("") -> tvTitle.text = StringCodec.decode("")
            }

            ivBack.setOnClickListener { finish() }
            rvIdioms.layoutManager = LinearLayoutManager(this@ColumIdiomListActivity)
            rvIdioms.adapter = idiomAdapter

            // The tapped item is fetched from the adapter by position. It is passed as a
            // Serializable extra, which the detail screen reads back with getSerializableExtra.
            idiomAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                val item = baseQuickAdapter.getItem(i) as ColumnIdiomItem
                with(Intent(this@ColumIdiomListActivity, ColumIdiomDetailActivity::class.java)) {
                    putExtra(StringCodec.decode(""), item)
                    putExtra(StringCodec.decode(""), data.bgImgUrl)
                    putExtra(StringCodec.decode(""), StringCodec.decode(""))

                    startActivity(this)
                }
                // Read-then-write counter: a stored 4 becomes 5. A missing key reads as 0, so the
                // first tap stores 1.
                val num = MmkvProvider.with(this@ColumIdiomListActivity).getLong(StringCodec.decode(""), 0)
                MmkvProvider.with(this@ColumIdiomListActivity).putLong(StringCodec.decode(""), num + 1)
            }
            // Set last, after the layout manager, adapter and click listener are in place.
            idiomAdapter.setList(idiomItems)
        }
    }
}
