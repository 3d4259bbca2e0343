/*
 * Shows a reaction-training entry card whose content comes from JSON. setDataJson must run before
 * onBindData or updateStats, because both read the lateinit viewData. onBindData attaches the
 * layout, loads the image and background, and fills the counters through exe1 or exe2 according to
 * exeType. It also tints the start button and launches ReactionTrainActivity with viewData.
 * updateStats re-reads the stored counters without rebuilding the card.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ReactionTrainActivity
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.databinding.EducationReactionTrainEntryViewBinding

import unnamed.ImageLoader
import unnamed.MmkvProvider
import unnamed.StringCodec

/**
 * @文件说明
 * 反应力训练入口
 */
class ReactionTrainEntryView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    JsonBaseView(context, attr) {

    /**
     * Assigned only in setDataJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: ReactionTrainViewData

    /**
     * Inflated without a parent and attached later by addView in bindContent.
     */
    private val binding: EducationReactionTrainEntryViewBinding =
        EducationReactionTrainEntryViewBinding.inflate(LayoutInflater.from(context))

    override fun onBindData() {
        bindContent()
    }

    private fun bindContent() {
        addView(binding.root)

        ImageLoader.with(context)
            .load(StringCodec.decode(""))
            .into(binding.reactionTrainEntryImg)

        GlideUtils.loadBackground(StringCodec.decode(""), binding.layout)

        // An exeType other than 1 or 2 leaves the counter texts as the layout defines them.
        when (viewData.exeType) {
            1 -> {
                exe1()
            }
            2 -> {
                exe2()
            }
        }
        // Color.parseColor throws IllegalArgumentException unless themeColor is a color string
        // such as "#RRGGBB".
        binding.reactionTrainEntryStartButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.reactionTrainEntryStartButton.setOnClickListener {
            startTrainActivity()
        }
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ReactionTrainViewData::class.java)
    }

    private fun startTrainActivity() {
        // The whole viewData object travels as an extra, so ReactionTrainViewData must match a
        // Serializable or Parcelable putExtra overload.
        getActivity().startActivity(
            Intent(activity, ReactionTrainActivity::class.java).putExtra(
                StringCodec.decode(""), viewData
            )
        )
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onUnbind() {

    }

    override fun onRelease() {

    }

    /**
     * Repeats only the exeType branch of bindContent, refreshing counters without re-adding views
     * or reloading images.
     */
    override fun updateStats() {
        when (viewData.exeType) {
            1 -> {
                exe1()
            }
            2 -> {
                exe2()
            }
        }
    }

    /**
     * 练习类型 1 的统计展示
     */
    private fun exe1() {
        // 次数
        val exeNum = MmkvProvider.getPreferences(context).getInt(StringCodec.decode(""), 0)
        // 时长，-1 时不展示
        val myUseTime =
            MmkvProvider.getPreferences(context).getString(StringCodec.decode(""), StringCodec.decode(""))
                ?.toInt()
        // 打卡次数
        val myCheckInTime = MmkvProvider.getPreferences(context).getInt(StringCodec.decode(""), 0)
        binding.reactionTrainEntryExeTimes.text = "$exeNum"
        binding.reactionTrainEntryCheckinTimes.text = "$myCheckInTime"
        // A stored -1 returns early, keeping whatever time text was shown before.
        if (myUseTime == -1) {
            return
        } else {
            // For 125, 125 / 60 = 2 and 125 % 60 = 5, giving "25". For 45 the quotient is 0, so
            // "45" is shown as is.
            if (myUseTime!! / 60 >= 1) {
                binding.reactionTrainEntryNewtime.text = "${myUseTime / 60}${myUseTime % 60}"
            } else {
                binding.reactionTrainEntryNewtime.text = "$myUseTime"
            }
        }
    }

    /**
     * 练习类型 2 的统计展示
     */
    private fun exe2() {
        // Type 2 relabels these two captions before filling the shared counter fields.
        binding.textView67.text = StringCodec.decode("")
        binding.textView68.text = StringCodec.decode("")
        // 次数
        val exeNum = MmkvProvider.getPreferences(context).getInt(StringCodec.decode(""), 0)
        // 时长
        val clearanceTime = MmkvProvider.getPreferences(context).getString(StringCodec.decode(""), "")
        // 打卡次数
        val myCheckInTime = MmkvProvider.getPreferences(context).getInt(StringCodec.decode(""), 0)
        binding.reactionTrainEntryExeTimes.text = "$exeNum"
        binding.reactionTrainEntryCheckinTimes.text = "$myCheckInTime"
        // A blank stored time keeps the previous time text.
        if (clearanceTime!!.isNullOrBlank()) {
            return
        } else {
            binding.reactionTrainEntryNewtime.text = clearanceTime + StringCodec.decode("")

        }
    }
}
