/*
 * Shows the detail of one recorded match. It reads three intent extras: a serialized
 * HappyPlayScoreView.countData record, a BaseJsonViewData theme and an int position. It then
 * paints the theme colour and icons, fills in the rule, time, player names and signed scores, and
 * shows or hides layout rows by player count. The play-again and retry buttons both remove the
 * record at that position through HappyPlayViewModel and close the screen; the back button only
 * closes it.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.ImageLoader
import unnamed.StringCodec

/**
 * 快乐学习对战记录详情Act
 */
class HappyPlayRecordsActivity : BaseActivity<EducationActivityHappyPlayRecordsBinding>() {

    /**
     * Builds the view binding for this screen's layout; bindViews reads every view through
     * binding.
     */
    override fun inflateBinding(): EducationActivityHappyPlayRecordsBinding {
        return EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViews() {
        // This extra must hold a countData record: the !! throws if it is absent, and the cast on
        // the next line throws if it has another type.
        intent.getSerializableExtra(StringCodec.encode(""))!!.let {
            it as HappyPlayScoreView.countData
            // The second extra must be a BaseJsonViewData, with the same null and cast checks as
            // the first.
            intent.getSerializableExtra(StringCodec.encode(""))!!.let { json ->
                val data = json as BaseJsonViewData
                // Falls back to -1 when the extra is absent, and that value is passed unchanged to
                // removeCountDataAt.
                val position = intent.getIntExtra(StringCodec.encode(""), -1)
                // themeColor must be a colour string that Color.parseColor accepts, otherwise it
                // throws IllegalArgumentException.
                binding.root.setBackgroundColor(Color.parseColor(data.themeColor))
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.backBtn)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon6)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon5)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.retry)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon3)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon2)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon1)
                ImageLoader.with(this).load(StringCodec.encode("")).into(binding.icon0)
                binding.rule.text = it.name
                binding.timeTxt.text = it.date
                binding.player1.text = it.players[0].name
                binding.player2.text = it.players[1].name
                // Score views are matched to players by index, so player i's score goes into
                // playerScoreList[i].
                val playerScoreList = mutableListOf(binding.score1, binding.score2, binding.score3, binding.score4)
                // Each score is coloured by its sign. A positive score is shown after an encoded
                // prefix, so 5 shows as that prefix plus "5". A negative score is shown as is, so
                // -3 shows "-3". A zero score is replaced by fixed encoded text.
                for (i in 0 until it.players.size) {
                    if (it.players[i].score > 0) {
                        playerScoreList[i].setTextColor(Color.parseColor(StringCodec.encode("")))
                        playerScoreList[i].text = StringCodec.encode("") + it.players[i].score
                    }
                    if (it.players[i].score < 0) {
                        playerScoreList[i].setTextColor(Color.parseColor(StringCodec.encode("")))
                        playerScoreList[i].text = it.players[i].score.toString()
                    }
                    if (it.players[i].score == 0) {
                        playerScoreList[i].setTextColor(Color.parseColor(StringCodec.encode("")))
                        playerScoreList[i].text = StringCodec.encode("")
                    }
                }
                // Switches rows on and off for 2, 3 or 4 players; any other count keeps the
                // layout's own visibility. INVISIBLE hides a view but keeps its space.
                when (it.players.size) {
                    2 -> {
                        binding.quanWanContainer0.visibility = View.VISIBLE
                        binding.quanWanContainer1.visibility = View.INVISIBLE
                        binding.containerThirdPlayer.visibility = View.INVISIBLE
                        binding.dashLine3.visibility = View.INVISIBLE
                        binding.player2Container.visibility = View.INVISIBLE
                        binding.score3.visibility = View.INVISIBLE
                        binding.score4.visibility = View.INVISIBLE
                    }
                    // With three players, the third name goes into forthPlayer and only score3 of
                    // the extra scores is shown.
                    3 -> {
                        binding.quanWanContainer0.visibility = View.VISIBLE
                        binding.quanWanContainer1.visibility = View.VISIBLE
                        binding.containerThirdPlayer.visibility = View.INVISIBLE
                        binding.dashLine3.visibility = View.VISIBLE
                        binding.player2Container.visibility = View.INVISIBLE
                        binding.score3.visibility = View.VISIBLE
                        binding.score4.visibility = View.INVISIBLE
                        binding.forthPlayer.text = it.players[2].name
                    }
                    // With four players, both extra names and score3 and score4 are shown, while
                    // quanWanContainer1 is hidden.
                    4 -> {
                        binding.quanWanContainer0.visibility = View.VISIBLE
                        binding.quanWanContainer1.visibility = View.INVISIBLE
                        binding.containerThirdPlayer.visibility = View.VISIBLE
                        binding.dashLine3.visibility = View.VISIBLE
                        binding.player2Container.visibility = View.VISIBLE
                        binding.score3.visibility = View.VISIBLE
                        binding.score4.visibility = View.VISIBLE
                        binding.forthPlayer.text = it.players[2].name
                        binding.lastPlayer.text = it.players[3].name
                    }
                }
                // A fresh view model instance, used only by the two removal listeners below.
                val vm = HappyPlayViewModel()
                val activity = this
                // Play-again and retry behave the same way: they remove the record at position
                // first, then close the screen.
                binding.playAgain.setOnClickListener { v ->
                    vm.removeCountDataAt(activity, position)
                    finish()
                }
                binding.retry.setOnClickListener { xxx ->
                    vm.removeCountDataAt(activity, position)
                    finish()
                }
                // Back closes the screen and leaves the stored record untouched.
                binding.backBtn.setOnClickListener { xxx ->
                    finish()
                }
            }
        }
    }
}
