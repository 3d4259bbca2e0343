/*
 * Binds exercise entries to rows that show a title, a remote image, size text and a numbered
 * caption built from the row's position. Every row's start view is painted with one shared
 * highlight color. setHighlightColor replaces that color and rebinds all rows so they show the
 * change.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

/**
 * desc   : 春云练习
 */
class SpringCloudExerciseAdapter : BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(R.layout.education_item_spring_cloud_exercises) {

    /**
     * Parsed at construction; Color.parseColor throws IllegalArgumentException if the decoded text
     * is not a color.
     */
    private var highlightColor  = Color.parseColor(StringCodec.decode(""))

    override fun convert(holder: SpringCloudViewHolder, item: SpringCloudListData) {
        val binding = holder.binding

        binding.title.text = item.title
        ImageLoader2
            .with(context.applicationContext)
            .load(item.img)
            .into(binding.iv)
        binding.count.text = item.size
        // Numbering starts at 1 and is based on layoutPosition, so the third row shows 3 between
        // the two decoded affixes.
        binding.imgTitle.text = "${StringCodec.decode("")}${holder.layoutPosition + 1}${StringCodec.decode("")}"
        binding.start.setBackgroundColor(highlightColor)
    }

    fun setHighlightColor(color: Int){
        highlightColor = color
        // convert reads highlightColor on each bind, so this full rebind is what applies the new
        // color to rows already on screen.
        notifyDataSetChanged()
    }

    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemSpringCloudExercisesBinding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
