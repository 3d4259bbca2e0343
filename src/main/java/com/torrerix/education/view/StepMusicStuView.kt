/*
 * Shows a music study card whose content comes from a JSON string parsed into
 * StepMusicStudyViewData, with a horizontal strip of icon labels, five knowledge items and two
 * document images. The host must call setDataJson before setupView, because setupView applies the
 * images and theme color from viewData only once. setupView attaches the layout, then doInitViews
 * fills the adapter and the itemBindings list, and only then does loadImages index into that list.
 * Taps on the more text, an icon or a knowledge item each open an activity and pass the tapped
 * position as an extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class StepMusicStuView: JsonBaseView {

    /**
     * Inflated without a parent, so nothing appears until setupView adds its root to this view.
     */
    private val binding: EducationViewStepMusicStudyBinding = EducationViewStepMusicStudyBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs. loadImages and the more text click both read it.
     */
    private var viewData: StepMusicStudyViewData?=null
    private val iconAdapter = StepMusicIconAdapter()
    /**
     * Nine labels handed to the icon adapter as its list. An icon click sends its position in this
     * list.
     */
    private val titles = mutableListOf(
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode("")
    )
    /**
     * Empty until doInitViews fills it with the five knowledge item bindings in layout order.
     * loadImages reads indices 0 to 4, and a click sends the item's index.
     */
    private var itemBindings = mutableListOf<EducationItemMusicKnowledegeBinding>()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Each call replaces the previous data. A call made after setupView changes nothing on
        // screen, because images and color are applied only during setup.
        viewData = gson.fromJson(dataJson,StepMusicStudyViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }


    /**
     * The order matters here. itemBindings is empty until doInitViews runs, so calling loadImages
     * first would fail on itemBindings[0].
     */
    override fun setupView() {
        addView(binding.root)
        doInitViews()
        loadImages()
    }

    override fun setViewJson(viewJson: String) {

    }

    private fun doInitViews() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Sets a horizontal layout so the icon labels scroll sideways.
        binding.recyclerView.layoutManager = layoutManager
        iconAdapter.setList(titles)
        binding.recyclerView.adapter = iconAdapter
        itemBindings = mutableListOf(
            binding.knowledgeItemOne, binding.knowledgeItemTwo,
            binding.knowledgeItemThree, binding.knowledgeItemFour, binding.knowledgeItemFive
        )
        binding.knowledgeItemOne.title.text = StringCodec.decode("")
        binding.knowledgeItemTwo.title.text = StringCodec.decode("")
        binding.knowledgeItemThree.title.text = StringCodec.decode("")
        binding.knowledgeItemFour.title.text = StringCodec.decode("")
        binding.knowledgeItemFive.title.text = StringCodec.decode("")
        // Listeners are bound last, once itemBindings holds all five items to iterate.
        bindClickListeners()
    }


    private fun loadImages() {
        // Loads the same point image into each of the five items.
        for (i in 0..4) {
            ImageLoader2.with(context).load(viewData?.pointImgUrl)
                .into(itemBindings[i].point)
        }
        ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.firstImage)

        ImageLoader2.with(context).load(viewData?.docImgUrl).into(binding.secondImage)

        // One parsed color is shared by all five item containers.
        val themeColor = Color.parseColor(viewData?.themeColor)
        binding.knowledgeItemOne.container.setBackgroundColor(themeColor)
        binding.knowledgeItemTwo.container.setBackgroundColor(themeColor)
        binding.knowledgeItemThree.container.setBackgroundColor(themeColor)
        binding.knowledgeItemFour.container.setBackgroundColor(themeColor)
        binding.knowledgeItemFive.container.setBackgroundColor(themeColor)
    }


    override fun onBind() {

    }


    override fun onUnbind() {

    }


    override fun onRelease() {

    }


    private fun bindClickListeners() {

        // Opens the icon screen with the fixed value 9 and the whole parsed viewData as extras.
        binding.moreText.setOnClickListener {
            val intent = Intent(context, StepMusicIconActivity::class.java)
            intent.putExtra(StringCodec.decode(""), 9)
            intent.putExtra(StringCodec.decode(""), viewData)
            context.startActivity(intent)
        }


        // Sends only the tapped position, from 0 to 8, and no view data.
        iconAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, StepMusicIconActivity::class.java)
            intent.putExtra(StringCodec.decode(""), position)
            context.startActivity(intent)
        }

        // Each container sends its own index, from 0 for the first item to 4 for the fifth.
        itemBindings.forEachIndexed { index, binding ->
            binding.container.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                intent.putExtra(StringCodec.decode(""), index)
                context.startActivity(intent)
            }
        }
    }
}
