/*
 * Shows the detail list for one entry. It reads a flag and a title that StepMusicKnowledgeActivity
 * puts into the Intent, then loads a NextList from a JSON path that wraps the flag between two
 * fixed parts. The result goes straight into StepMusicKnowledgeNextAdapter.
 */
package com.torrerix.education.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.StepMusicKnowledgeNextAdapter
import com.torrerix.education.data.NextList
import com.torrerix.education.databinding.EducationActivityMusciKnowledgeNextBinding
import unnamed.ImageLoader
import unnamed.ModelLoader
import unnamed.StringCodec

class StepMusicKnowledgeNextActivity: BaseActivity<EducationActivityMusciKnowledgeNextBinding>() {
    override fun inflateBinding() = EducationActivityMusciKnowledgeNextBinding.inflate(layoutInflater)

    override fun initViews() {
        ImageLoader.with(this).load(StringCodec.decode("")).into(binding.back)
        val flag: String? = intent.getStringExtra(StringCodec.decode(""))
        val title: String? = intent.getStringExtra(StringCodec.decode(""))
        // When the title extra is absent, title is null and the TextView shows empty text.
        binding.title.text = title
        binding.back.setOnClickListener { finish() }


        // Data file path is built from the flag passed by the list screen
        val json1 = StringCodec.decode("")
        val json2 = StringCodec.decode("")
        // If the flag extra is missing, Kotlin's string plus inserts the text "null" in its place.
        val json = json1 + flag + json2
        val list = ModelLoader.loader.fromJson(
            this,
            json,
            NextList::class.java
        )
        binding.recycler.layoutManager = LinearLayoutManager(this)
        val adapter = StepMusicKnowledgeNextAdapter()
        // The whole NextList becomes the adapter's data.
        adapter.setList(list)
        binding.recycler.adapter = adapter

    }


}
