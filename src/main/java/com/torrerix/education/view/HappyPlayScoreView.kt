/*
 * Lists the saved score records through HappyPlayRecordsAdapter and reloads them from
 * HappyPlayViewModel on init, on refresh and after each delete. setDataJson keeps the parsed
 * BaseJsonViewData, which is then sent along when a record is opened. Tapping tip starts the edit
 * screen. The companion builds starting teams with preset colours.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlayEditActivity
import com.torrerix.education.activity.HappyPlayRecordsActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringCodec
import java.io.Serializable

/**
 * 欢乐记分入口：列出保存的对战记录，点开看详情；点提示开始一局新的记分
 */
class HappyPlayScoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /** 一支队伍：名称、分数、大分和颜色 */
    class teamData(var name: String, var score: Int, var big: Int, var color: String) : Serializable

    /** 一条对战记录：名称、时间和各队 */
    class countData(val name: String, val date: String, val players: MutableList<teamData>) : Serializable

    /**
     * The binding is inflated without a parent and attached only by initView through addView, so
     * initView must run before the view shows anything.
     */
    private val binding = EducationViewHappyPlayRecordsBinding.inflate(LayoutInflater.from(context))
    private val adapter = HappyPlayRecordsAdapter()
    private var viewData = BaseJsonViewData()

    override fun setDataJson(dataJson: String) {
        // Blank JSON keeps the previous viewData, which is the default instance until a non-blank
        // value arrives.
        if (dataJson.isNotBlank()) viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun setViewJson(viewJson: String) {}

    override fun initView() {
        addView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        binding.tip.setOnClickListener {
            context.startActivity(Intent(context, HappyPlayEditActivity::class.java))
        }
        adapter.setOnItemClickListener { _, _, position ->
            context.startActivity(Intent(context, HappyPlayRecordsActivity::class.java).apply {
                // The record, the view data and the list position travel as three separate extras.
                // teamData and countData implement Serializable so records can be put into an
                // Intent.
                putExtra(StringCodec.decode(""), adapter.getItem(position))
                putExtra(StringCodec.decode(""), viewData)
                putExtra(StringCodec.decode(""), position)
            })
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.happy_play_img3) {
                // The delete goes by adapter position, so the list is reloaded right away to keep
                // positions in line with the stored order.
                HappyPlayViewModel().removeCountDataAt(context, position)
                showRecords()
            }
        }
        showRecords()
    }

    override fun refreshData() {
        showRecords()
    }

    private fun showRecords() {
        adapter.setList(HappyPlayViewModel().getCountDataList(context))
    }

    companion object {
        /**
         * newTeam reads COLORS by index, so only indexes 0 to 3 work, and index 4 throws
         * IndexOutOfBoundsException. Names are 1-based: index 0 becomes 队伍1.
         */
        val COLORS = listOf("#E85D5D", "#4F8EF7", "#F5A623", "#3DBE7A")

        fun newTeam(index: Int) = teamData("队伍${index + 1}", 0, 0, COLORS[index])

        /**
         * Two teams, each starting with score 0 and big 0.
         */
        fun defaultTeams() = mutableListOf(newTeam(0), newTeam(1))
    }
}
