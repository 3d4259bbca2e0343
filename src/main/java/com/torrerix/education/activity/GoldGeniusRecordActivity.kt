/*
 * Lists stored text records in a four-column grid. onResume reloads them through
 * GoldGeniusTextViewModel into the adapter, and onPause writes them back as JSON. Tapping an item
 * marks it learned and opens GoldGeniusTextActivity with the theme data and the item's position.
 * The pause that follows that launch saves the changed flag, and the next resume reloads it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.adapter.GoldGeniusTextAdapter
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationActivityGoldGeniusRecordBinding
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import com.page.travel.util.GlideUtils
import unnamed.ImageLoader2
import unnamed.StringCodec

class GoldGeniusRecordActivity : BaseActivity<EducationActivityGoldGeniusRecordBinding>() {
    /**
     * The list is replaced on every resume, and the same list object is handed to the adapter.
     */
    private var records: List<GoldGeniusTextData> = arrayListOf()
    private val textAdapter = GoldGeniusTextAdapter()
    override fun inflateBinding(): EducationActivityGoldGeniusRecordBinding {
        return EducationActivityGoldGeniusRecordBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // A new view model is created for each save, and the whole current list, learned flags
        // included, is serialized.
        GoldGeniusTextViewModel().saveTexts(this,Gson().toJson(records))
    }
    override fun onResume() {
        super.onResume()
        records = GoldGeniusTextViewModel().loadTexts(this)
        textAdapter.updateItems(records)
    }

    override fun initViewData() {
        val activeData =
            intent.getSerializableExtra(StringCodec.encode("")) as BaseJsonViewData
        viewBinding().backImage.setOnClickListener { onBackClick(it) }
        //返回按钮
        ImageLoader2.with(this).load(StringCodec.encode("")).into(viewBinding().backImage)
        viewBinding().recyclerView.layoutManager = GridLayoutManager(this, 4)
        // The listener captures activeData so each click forwards it to the text screen.
        textAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(activeData, adapter, view, position)
        }
        viewBinding().recyclerView.adapter = textAdapter

        //背景
        GlideUtils.loadBackground(activeData.bgImgUrl, viewBinding().root)
    }

    private fun onBackClick(view: View) {
        finish()
    }
    private fun onItemClick(
        activeData: BaseJsonViewData, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // position indexes records directly, relying on it being the list last passed to the
        // adapter.
        records[position].learned = true
        val intent = Intent(this, GoldGeniusTextActivity::class.java)
        intent.putExtra(StringCodec.encode(""), 2)
        intent.putExtra(StringCodec.encode(""), activeData)
        intent.putExtra(StringCodec.encode(""), position)
        startActivity(intent)
    }

}
