/*
 * Searches a list of consult items passed in as a JSON extra, shows the matches in a RecyclerView,
 * and opens ConsultContentActivity for a tapped match. initData reads the card styling, the full
 * list and a starting query from the intent, then runs performSearch once. The search button runs
 * it again with the trimmed text. searchResults is shared by performSearch and the item click
 * listener, so list positions index into it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.data.ConsultSearchViewData
import com.torrerix.education.databinding.EducationActivityConsultSearchBinding
import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.StringCodec
import unnamed.ToastHelper

class ConsultSearchActivity : BaseActivity<EducationActivityConsultSearchBinding>() {

    /**
     * Full set that every search scans; stays empty when the list extra is missing or blank.
     */
    private var allConsults: List<ConsultData> = ArrayList()
    /**
     * Cleared and refilled by each non-blank search.
     */
    private var searchResults = mutableListOf<ConsultData>()
    /**
     * Stays a default instance when no card extra arrives, and is still forwarded to the detail
     * screen.
     */
    private var searchViewData = ConsultSearchViewData()

    private val consultAdapter = ConsultAdapter()

    override fun inflateBinding(): EducationActivityConsultSearchBinding {
        return EducationActivityConsultSearchBinding.inflate(LayoutInflater.from(this))
    }

    override fun initContent() {
        initView()
        initData()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.backTv.setOnClickListener {
            finish()
        }

        binding.searchBt.setOnClickListener {
            // Trimming sends a query of only spaces to the toast branch instead of a search.
            val query = binding.searchEt.text.toString().trim()

            if (query.isNotBlank()) {
                performSearch(query)
            } else {
                val message = StringCodec.decode("")
                ToastHelper.showToast(this, message, 1000L)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = consultAdapter

        consultAdapter.setOnItemClickListener { _, _, position ->
            val clickedItem = searchResults[position]
            val clickedItemJson = Gson().toJson(clickedItem)
            val viewDataJson = Gson().toJson(searchViewData)

            // Items whose content is null or blank are not opened.
            if (clickedItem.content?.isNotBlank() == true) {
                val intent = Intent(this, ConsultContentActivity::class.java)
                intent.putExtra(StringCodec.decode(""), clickedItemJson)
                intent.putExtra(StringCodec.decode(""), viewDataJson)
                startActivity(intent)
            }
        }
    }

    private fun initData() {
        ImageLoader2.with(applicationContext).load(
            StringCodec.decode("")
        ).into(binding.nullIv)

        val cardKey = StringCodec.decode("")

        intent.getStringExtra(cardKey)?.takeIf { it.isNotBlank() }?.let { cardData ->
            searchViewData = Gson().fromJson(cardData, ConsultSearchViewData::class.java)

            // themeColor must be a string Color.parseColor accepts, such as "#RRGGBB".
            binding.searchBt.setBackgroundColor(Color.parseColor(searchViewData.themeColor))

            CardLayoutHelper.bind(searchViewData, binding.root)
        }

        val consultKey = StringCodec.decode("")

        intent.getStringExtra(consultKey)?.takeIf { it.isNotBlank() }?.let { consultData ->
            allConsults = Gson().fromJson(consultData, object : TypeToken<List<ConsultData>>() {}.type)
        }

        val searchKey = StringCodec.decode("")

        // A missing query becomes "", so performSearch shows the toast and lists nothing.
        intent.getStringExtra(searchKey).also { searchQuery ->
            performSearch(searchQuery ?: "")
        }
    }

    private fun performSearch(query: String) {
        // Returns before clearing, so the previous results stay on screen.
        if (query.isBlank()) {
            val message = StringCodec.decode("")
            ToastHelper.showToast(this, message, 1000L)
            return
        }

        searchResults.clear()

        // Case-sensitive substring match on content or title: query "art" matches title "Smart
        // art" but not title "Art".
        allConsults.forEach { consult ->
            if (consult.content?.contains(query) == true || consult.title?.contains(query) == true) {
                searchResults.add(consult)
            }
        }

        // Both branches hand the list to the adapter; the group view is shown only when nothing
        // matched.
        if (searchResults.isEmpty()) {
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.VISIBLE
        } else {
            consultAdapter.setList(searchResults)
            binding.group.visibility = View.GONE
        }
    }
}
