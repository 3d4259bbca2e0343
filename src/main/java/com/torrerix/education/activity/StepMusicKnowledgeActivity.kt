/*
 * Shows one music knowledge group, chosen by an index from the launching Intent, as a list of its
 * home entries, and opens the detail screen for a tapped entry. initViews loads the whole
 * StepMusicKnowledgeList from JSON and picks the element at that index. It fills both headers and
 * the adapter from that element. The click handler forwards the tapped entry's jsonFlag and title
 * to StepMusicKnowledgeNextActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeAdapter
import com.torrerix.education.data.StepMusicKnowledgeList
import com.torrerix.education.data.kowledgeData
import com.torrerix.education.databinding.EducationActivityStepMusicKnowledgeBinding
import unnamed.ImageLoader
import unnamed.ModelLoader
import unnamed.StringCodec

class StepMusicKnowledgeActivity: BaseActivity<EducationActivityStepMusicKnowledgeBinding>() {
    override fun inflateBinding() = EducationActivityStepMusicKnowledgeBinding.inflate(layoutInflater)

    override fun initViews() {
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.back)
        val liste: StepMusicKnowledgeList
        val json = StringCodec.decode("")
        val list = ModelLoader.loader.fromJson(
            this,
            json,
            StepMusicKnowledgeList::class.java
        )
        liste = list
        // -1 is returned when the extra is absent, and liste[-1] would then fail, so the launcher
        // must pass an index within the list.
        val position = intent.getIntExtra(StringCodec.decode(""), -1)
        binding.title.text = liste[position].title
        // The subtitle is set to the same title text as the header.
        binding.subtitle.text = liste[position].title
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicKnowledgeAdapter()
        // p is the tapped row's index in the selected element's homeList, which is the same list
        // the adapter shows.
        adapter.setOnItemClickListener { _, _, p ->
            val intent = Intent(this, StepMusicKnowledgeNextActivity::class.java)
            // The next screen joins this jsonFlag into the path of the data file it loads.
            intent.putExtra(StringCodec.decode(""), (liste[position] as kowledgeData).homeList[p].jsonFlag)
            intent.putExtra(StringCodec.decode(""), (liste[position] as kowledgeData).homeList[p].title)
            startActivity(intent)
        }
        adapter.setList((liste[position] as kowledgeData).homeList)
        binding.recycler.adapter = adapter

        binding.back.setOnClickListener { finish() }
    }
}
