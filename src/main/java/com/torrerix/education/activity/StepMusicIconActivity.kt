/*
 * Shows either a three-column grid of nine titles or one image with its title, chosen by an
 * integer extra. Index 9 shows the grid over the background taken from the passed
 * StepMusicStudyViewData. Tapping a cell starts this activity again with the cell position as the
 * index, so the new screen takes the single-image path. That path loads a StepMusicIconList model
 * and shows the entry at that index.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicIconList
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationActivityStepMusicIconBinding

import unnamed.ImageLoader2
import unnamed.ModelLoader
import unnamed.StringCodec

class StepMusicIconActivity : BaseActivity<EducationActivityStepMusicIconBinding>() {

    private val adapter = StepMusicIconAdapter()

    override fun createBinding(): EducationActivityStepMusicIconBinding {
        return EducationActivityStepMusicIconBinding.inflate(layoutInflater)
    }

    override fun initLogic() {
        ImageLoader2.with(this).load(StringCodec.decode("")).into(binding.back)
        val index: Int = intent.getIntExtra(StringCodec.decode(""), -1)
        // Any value other than 9 is used directly as a list position, so it must lie within the
        // loaded list.
        if (index == 9) {
            val data: StepMusicStudyViewData =
                (intent.getSerializableExtra(StringCodec.decode(""))
                    ?: throw NullPointerException(StringCodec.decode(""))) as StepMusicStudyViewData
            binding.title.text = StringCodec.decode("")
            binding.container.visibility = View.VISIBLE
            binding.recycler.visibility = View.VISIBLE
            // INVISIBLE hides views but keeps their layout space, unlike GONE.
            binding.img.visibility = View.INVISIBLE
            adapter.setNewData(titles)
            adapter.setOnItemClickListener { adapter, view, position ->
                val it = Intent(this, StepMusicIconActivity::class.java)
                // The position runs from 0 to 8 over the nine titles, never 9, so the new screen
                // shows a single image.
                it.putExtra(StringCodec.decode(""), position)
                startActivity(it)
            }
            binding.recycler.layoutManager = GridLayoutManager(this, 3)
            binding.recycler.adapter = adapter
            GlideUtils.loadBackground(data.actBackImgUrl, binding.root)
        }else {
            binding.container.visibility = View.INVISIBLE
            binding.recycler.visibility = View.INVISIBLE
            binding.img.visibility = View.VISIBLE
            // The model is reloaded on every single-image launch.
            val list: StepMusicIconList = ModelLoader.loadModel(this, StringCodec.decode(""), StepMusicIconList::class.java) as StepMusicIconList
            ImageLoader2.with(this).load(list[index].image).into(binding.img)
            binding.title.text = list[index].title
        }
        binding.back.setOnClickListener { finish() }
    }

    /**
     * A property initializer runs during construction, before initLogic, so the list is ready
     * despite being declared below; nine entries fill three rows of three.
     */
    private val titles = mutableListOf(
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""),
        StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""))

}
