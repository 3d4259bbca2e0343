/*
 * Builds a game entry card: a FrameLayout that inflates its binding layout, adds the root as a
 * child, and fills the title, statement, icon and start-button click from a TopGeniusListData.
 * Both setters return the view so calls can be chained.
 */
package com.torrerix.page_step.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.torrerix.page_step.data.TopGeniusListData
import com.torrerix.page_step.databinding.CommonSdkItemGameEntranceBinding

import unnamed.ImageLoader2
import unnamed.PageRouter

class TopGeniusGameView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Inflated with no parent, so the root is attached by hand in init and its own root layout
     * params are not resolved against this FrameLayout.
     */
    val binding: CommonSdkItemGameEntranceBinding = CommonSdkItemGameEntranceBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        addView(binding.root)
    }

    constructor(context: Context): this(context,null)

    /**
     * The string must be a form Color.parseColor accepts, such as "#RRGGBB"; anything else makes
     * it throw IllegalArgumentException.
     */
    fun withBackgroundColor(color: String): TopGeniusGameView {
        binding.startButton.setBackgroundColor(Color.parseColor(color))
        return this
    }

    fun bindData(item: TopGeniusListData): TopGeniusGameView {
        binding.titleText.text = item.title
        binding.statementText.text = item.content

        ImageLoader2.make(context.applicationContext)
            .load(item.iv)
            .into(binding.iconImage)

        binding.startButton.setOnClickListener {
            // With a blank jumpUrl the button still takes clicks but does nothing.
            if(item.jumpUrl.isNotBlank()){
                PageRouter.openUrl(context,item.jumpUrl)
            }
        }

        return this
    }
}
