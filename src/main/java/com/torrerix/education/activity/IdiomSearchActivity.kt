/*
 * Shows a searchable list of idioms that the launching intent passes in as JSON, styled by an
 * optional common-data JSON extra. initContent sets up the views first, then initData parses the
 * extras, applies the background and theme color, and runs a first search if a key was supplied.
 * search filters idiomList into searchResults, which feeds the adapter. Tapping a result
 * serializes it together with commonData and opens IdiomDetailActivity.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.IdiomStoreAdapter
import com.torrerix.education.databinding.EducationActivitySearchIdiomBinding
import unnamed.ImageLoader2
import unnamed.StringCodec

class IdiomSearchActivity:
    BaseActivity<EducationActivitySearchIdiomBinding>() {

    val adapter = IdiomStoreAdapter()
    /**
     * Stays empty if the idiom extra is missing or blank, so every non-blank search then finds
     * nothing.
     */
    private var idiomList: List<IdiomStoreData> = mutableListOf()
    private var commonData = ACommonData()
    /**
     * The same list is reused across searches: it is cleared and refilled on each call and read by
     * item clicks.
     */
    private var searchResults = mutableListOf<IdiomStoreData>()

    private fun initData() {
        ImageLoader2.with(applicationContext)
            .load(StringCodec.decode(""))
            .into(viewBinding.nullIv)

        val commonJson = intent.getStringExtra(StringCodec.decode(""))
            ?: ""

        if(commonJson.isNotBlank()){
            val data = Gson().fromJson(commonJson,ACommonData::class.java)
            commonData = data
            // 设置背景
            val picUrl = data.bgImgUrl
            // An image URL takes priority over the gradient, which is applied only when both
            // colors are non-blank.
            if(!picUrl.isNullOrBlank()){
                GlideUtils.setImageCenterCrop(picUrl,viewBinding.root)
            }  else{
                val startColor = data.bgColorStart
                val endColor = data.bgColorEnd
                if(!startColor.isNullOrBlank() && !endColor.isNullOrBlank()){
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor(startColor),
                            Color.parseColor(endColor))
                    )
                    viewBinding.root.background = gradientDrawable
                }
            }
            val themeColor = data.themeColor
            if(!themeColor.isNullOrBlank()){
                viewBinding.idiomSearchBt.setTextColor(Color.parseColor(themeColor))
            }
        }

        // Must be parsed before the key search below, since search filters whatever idiomList
        // holds when it is called.
        val idiomJson = intent.getStringExtra(StringCodec.decode(""))
            ?: ""
        if(idiomJson.isNotBlank()){
            val list = Gson().fromJson<List<IdiomStoreData>>(idiomJson,object : TypeToken<List<IdiomStoreData>>() {}.type)
            idiomList = list
        }

        val key = intent.getStringExtra(StringCodec.decode(""))
        if(!key.isNullOrBlank()){
            viewBinding.idiomSearch.setText(key)
            search(key)
        }
    }

    private fun initView(){
        viewBinding.idiomBack.setOnClickListener {
            finish()
        }

        viewBinding.idiomRecycler.layoutManager = LinearLayoutManager(this)
        viewBinding.idiomRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val idiomData = searchResults[position]
            val json = Gson().toJson(idiomData)
            val commonJson = Gson().toJson(commonData)
            val intent = Intent(this,IdiomDetailActivity::class.java)
            intent.putExtra(StringCodec.decode(""),json)
            intent.putExtra(StringCodec.decode(""),commonJson)
            startActivity(intent)
        }

        viewBinding.idiomSearchBt.setOnClickListener {
            val key = viewBinding.idiomSearch.text
            // Trimming removes surrounding whitespace before matching, so an entry of only spaces
            // counts as blank.
            search(key.trim().toString())
        }

    }

    private fun search(key:String){
        searchResults.clear()
        val idiomList = idiomList
        for (idiom in idiomList) {
            val name = idiom.name
            // the typed text is matched literally, not as a pattern
            val matchResult = Regex(StringCodec.decode("") + Regex.escape(key) + StringCodec.decode("")).matches(name)
            if (matchResult) {
                searchResults.add(idiom)
            }
        }
        adapter.setList(searchResults)

        // 设置null页
        if(searchResults.isEmpty()){
            viewBinding.nullIv.visibility = View.VISIBLE
            viewBinding.nullTv.visibility = View.VISIBLE
        }else{
            viewBinding.nullIv.visibility = View.GONE
            viewBinding.nullTv.visibility = View.GONE
        }

        // Runs after the empty-state toggle, so for a blank key the full list is shown while the
        // toggle still reflects searchResults.
        if(key.isBlank()){
            adapter.setList(idiomList)
        }
    }

    override fun inflateBinding(): EducationActivitySearchIdiomBinding {
        return EducationActivitySearchIdiomBinding.inflate(LayoutInflater.from(this))
    }

    override fun initContent() {
        // initView must run first so the adapter and its click listener are attached before
        // initData may call search.
        initView()
        initData()
    }
}
