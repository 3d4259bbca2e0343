/*
 * Shows five music-knowledge entries, each with a themed button and a point image, and opens
 * StepMusicKnowledgeActivity for the entry tapped. setDataJson parses the settings into
 * theoryData, which initView reads through updateItems, so it must be called first.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.data.MusicTheoryViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewMusicTheoryBinding
import unnamed.ImageLoader

class MusicTheoryView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private val binding = EducationViewMusicTheoryBinding.inflate(LayoutInflater.from(context))
    /**
     * Filled only in initView; until then it is empty, so updateItems would change nothing.
     */
    private var items: MutableList<EducationItemMusicKnowledegeBinding> = mutableListOf()

    private lateinit var theoryData: MusicTheoryViewData

    override fun setDataJson(dataJson: String) {
        theoryData = Gson().fromJson(dataJson, MusicTheoryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun initView() {
        addView(binding.root)
        // The list order fixes each entry's index: ver11 is 0 and ver5 is 4.
        items = mutableListOf(
            binding.ver11, binding.ver2, binding.ver3, binding.ver4, binding.ver5
        )
        // Must follow the assignment above, since updateItems only iterates over items.
        updateItems()
        binding.apply {
            ver11.title.text = ""
            ver2.title.text = ""
            ver3.title.text = ""
            ver4.title.text = ""
            ver5.title.text = ""
        }
        items.forEachIndexed { index, educationItemMusicKnowledegeBinding ->
            educationItemMusicKnowledegeBinding.button.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                // The entry's position goes as an int extra, so tapping ver3 sends 2.
                intent.putExtra("", index)
                context.startActivity(intent)
            }
        }
    }

    private fun updateItems() {
        // Every button gets the same theme colour; parseColor throws if themeColor cannot be
        // parsed.
        items.forEach {
            it.button.setBackgroundColor(Color.parseColor(theoryData.themeColor))
        }
        items.forEach {
            // Every entry loads the same pointImgUrl into its own point image.
            theoryData.pointImgUrl.let { it1 ->
                ImageLoader.request(context).load(it1).into(it.point)
            }
        }
    }

    override fun onReset() {

    }

    override fun onRefresh() {

    }

    override fun onRelease() {

    }
}
