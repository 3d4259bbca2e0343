/*
 * Edits the teams of a score page, read from a JSON extra or taken from
 * HappyPlayScoreView.defaultTeams when the extra is blank. Row buttons change the shared teams
 * list in place and refresh that row. Leaving by the back button or a back press sends the list as
 * JSON to the 2, 3 or 4 team page and closes this one.
 */
package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyEditTipDialog
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringCodec

/**
 * 记分编辑：增删队伍、改队名和颜色、调整分数和大分；返回时按队伍数回到 2/3/4 队记分页
 */
class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {
    private var teams: MutableList<HappyPlayScoreView.teamData> = mutableListOf()
    private val adapter = HappyPlayEditAdapter()

    override fun inflateBinding(): EducationActivityHappyPlayEditBinding {
        return EducationActivityHappyPlayEditBinding.inflate(layoutInflater)
    }

    override fun initViewData() {
        val json = intent.getStringExtra(StringCodec.decode("")) ?: ""
        teams = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        } else {
            HappyPlayScoreView.defaultTeams()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setList(teams)
        binding.backButton.setOnClickListener { backToScore() }
        binding.addButton.setOnClickListener {
            // The team count is capped at the number of colours, and newTeam gets the current size
            // as the new team's index.
            if (teams.size < HappyPlayScoreView.COLORS.size) {
                teams.add(HappyPlayScoreView.newTeam(teams.size))
                adapter.setList(teams)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val team = teams[position]
            when (view.id) {
                R.id.change -> HappyStringDialog(this, team.name) {
                    team.name = it
                    adapter.notifyItemChanged(position)
                }.show()
                R.id.delete -> {
                    // Delete never takes the count below two. The early return skips the
                    // notifyItemChanged at the end, so no row is refreshed by its old position
                    // after the list shifts.
                    if (teams.size > 2) {
                        teams.removeAt(position)
                        adapter.setList(teams)
                    }
                    return@setOnItemChildClickListener
                }
                // score stays within 0 to 99, and big never drops below 0.
                R.id.score_min -> if (team.score > 0) team.score--
                R.id.score_plus -> if (team.score < 99) team.score++
                R.id.big_min -> if (team.big > 0) team.big--
                R.id.big_plus -> team.big++
                R.id.color -> {
                    val colors = HappyPlayScoreView.COLORS
                    // The colour steps to the next one and wraps: with four colours, index 3 goes
                    // to 0. A colour not in COLORS gives indexOf -1 and so becomes the first
                    // colour.
                    team.color = colors[(colors.indexOf(team.color) + 1) % colors.size]
                }
            }
            adapter.notifyItemChanged(position)
        }
        HappyEditTipDialog(this).show()
    }

    override fun onBackPressed() {
        backToScore()
    }

    private fun backToScore() {
        // Two teams go to HappyPlay2Activity, three to HappyPlay3Activity, and any other count,
        // four included, to HappyPlay4Activity.
        val target = when (teams.size) {
            2 -> HappyPlay2Activity::class.java
            3 -> HappyPlay3Activity::class.java
            else -> HappyPlay4Activity::class.java
        }
        startActivity(Intent(this, target).putExtra(StringCodec.decode(""), Gson().toJson(teams)))
        finish()
    }
}
