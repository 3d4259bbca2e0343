/*
 * Shows the results screen after a reaction or saying training session, choosing its content from
 * the exeType of the ReactionTrainViewData passed in the launching intent. setupViews runs
 * initView, which reads the intent extras, fills the result labels and updates the stored record
 * and day-streak counters, and then runs initData, which applies the background and theme colour.
 * For exeType 1 and 2, per-user values in MmkvProvider preferences carry the best score, the daily
 * play count, the last play time, the day streak and a once-per-streak flag between runs. For
 * exeType 4, the screen instead shows saying-test statistics and offers a button that restarts
 * SayingTestActivity at the next word.
 */
package com.torrerix.education.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReactionTrainScoreData
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationReactionTrainEndViewBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.relax.game.utils.util.DateTimeUtil

import unnamed.CardLayoutHelper
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec

class ReactionTrainEndActivity : BaseActivity<EducationReactionTrainEndViewBinding>(){
    /**
     * Set in initView from the intent. It must be assigned before showCountdown, initData or
     * onBackPressed read it, because reading a lateinit property earlier throws.
     */
    private lateinit var trainData: ReactionTrainViewData

    override fun setupViews() {
        // The order matters: initView assigns trainData, and initData then reads
        // trainData.themeColor and passes trainData to CardLayoutHelper.
        initView()
        initData()
    }

    override fun createBinding(): EducationReactionTrainEndViewBinding {
        return EducationReactionTrainEndViewBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * For a count below 4, builds a mixed-colour line in which the count and the number still
     * missing to reach 4 are painted in the theme colour, e.g. count 1 gives remaining 3 and both
     * digits are coloured. At 4 or above, a single fixed text replaces the line.
     */
    private fun showCountdown(count: Int) {
        if (count >= 4) {
            binding.textView70.text = StringCodec.decode("")
        } else {
            val remaining = 4 - count
            val ssb = SpannableStringBuilder()
            ssb.append(StringCodec.decode(""))
            ssb.append(SpannableString(count.toString()).apply {
                // Each span covers only the digits just appended, from 0 to the length of the
                // number's text. Color.parseColor throws IllegalArgumentException if themeColor is
                // not a parsable colour string.
                setSpan(ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0, count.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            ssb.append(StringCodec.decode(""))
            ssb.append(SpannableString(remaining.toString()).apply {
                setSpan(ForegroundColorSpan(Color.parseColor(trainData.themeColor)), 0, remaining.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            ssb.append(StringCodec.decode(""))

            binding.textView70.text = ssb
        }
    }


    /**
     * Runs after initView, so trainData is already set. It loads the background image into the
     * root layout, hands the view data to CardLayoutHelper together with the root view, and tints
     * the next button with the theme colour.
     */
    private fun initData() {
        val res = StringCodec.decode("")
        GlideUtils.loadImage(res ,binding.layout)

        CardLayoutHelper.bind(trainData,binding.root)
        //按钮背景色
        binding.next.setBackgroundColor(Color.parseColor(trainData.themeColor))
    }

    private fun initView() {
        // A missing view-data extra throws immediately, so the screen cannot open without it. The
        // cast also fails if the extra is of another Serializable type.
        @Suppress("DEPRECATION")
        trainData = (intent.getSerializableExtra(StringCodec.decode("")) ?: throw NullPointerException(
            StringCodec.decode("")
        )) as ReactionTrainViewData


        ImageLoader2
            .with(this)
            .load(StringCodec.decode(""))
            .into(binding.reactionTrainEndImg)

        // Closes only this screen. For exeType 4 this listener is replaced further down.
        binding.back.setOnClickListener {
            finish()
        }
        // Only the values 1, 2 and 4 have branches. Any other exeType leaves the labels as the
        // layout defines them.
        when (trainData.exeType) {
            1 -> {
                @Suppress("DEPRECATION")
                val reactionTrainScoreData =
                    (intent.getSerializableExtra(StringCodec.decode(""))
                        ?: throw NullPointerException(StringCodec.decode(""))) as ReactionTrainScoreData
                val reactTimeStr = reactionTrainScoreData.reactTime
                val handSpeedStr = reactionTrainScoreData.handSpeed
                val wrongTimesStr = reactionTrainScoreData.wrongTimes.toString()
                val scoreStr = reactionTrainScoreData.score
                // Gives null when the score is absent. String.toInt throws NumberFormatException
                // when the text is not a whole number, so a fractional score cannot reach this
                // branch.
                val score = scoreStr?.toInt()

                if (score != null) {
                    if (score / 60 >= 1) binding.reactionTrainEndScore.text = (score / 60).toString() + (score % 60).toString()
                    else binding.reactionTrainEndScore.text = score.toString()
                }

                binding.textView75.text = String.format(StringCodec.decode(""),reactTimeStr)
                binding.textView76.text = String.format(StringCodec.decode(""),handSpeedStr)
                binding.textView77.text = wrongTimesStr+StringCodec.decode("")
                binding.reactionTrainEndScore.text =score.toString()
                val sharedPreferences = MmkvProvider.getPreferences(this)
                val maxScore =
                    sharedPreferences.getString(StringCodec.decode(""), StringCodec.decode(""))
                        ?.toInt()
                if (maxScore == null || maxScore != -1) {
                    // When a stored best is larger than this score, the score is both shown and
                    // saved, so the kept record is the smaller value. For example, a stored 90 and
                    // a score of 75 store 75, while a stored 60 and a score of 75 keep and show
                    // 60.
                    if (maxScore!! > score!!) {
                        if (score/60>=1)  binding.textView78.text =
                            (score/60).toString()+(score%60).toString()
                        else binding.textView78.text = score.toString()
                        sharedPreferences.putString(StringCodec.decode(""), score.toString())
                    }
                    else  {
                        if (maxScore/60>=1)  binding.textView78.text = (maxScore/60).toString()+(maxScore%60).toString()
                        else binding.textView78.text = maxScore.toString()
                    }
                } else {
                    // A stored value of -1 makes this score the record outright.
                    if (score!!/60>=1)  binding.textView78.text = (score/60).toString()+(score%60).toString()
                    else  binding.textView78.text = score.toString()
                    sharedPreferences.putString(StringCodec.decode(""), score.toString())
                }
                sharedPreferences.putString(StringCodec.decode(""), score.toString())


                // Counts every finished session. This count is read further down to decide whether
                // the streak gets its extra step.
                var dailyCount = sharedPreferences.getInt(StringCodec.decode(""), 0)
                dailyCount++
                sharedPreferences.putInt(StringCodec.decode(""), dailyCount)

                // When no time was saved before, the default is the current time. The timestamp is
                // rewritten after this block, so the next run compares against this run's time.
                val lastTime = sharedPreferences.getLong(StringCodec.decode(""), System.currentTimeMillis())
                var daysCount = sharedPreferences.getInt(StringCodec.decode(""), 0)

                if (lastTime != -10000000000L) {
                    // A non-consecutive day resets the streak to 1 and re-arms the flag that
                    // allows one extra step.
                    if (!DateTimeUtil.isConsecutiveDay(lastTime)){
                        daysCount = 1
                        sharedPreferences.putInt(StringCodec.decode(""), daysCount)
                        showCountdown(daysCount )
                        // 设置标志位为true
                        sharedPreferences.putBoolean(StringCodec.decode(""),true)
                    }
                    else{
                        // On a consecutive day, the streak grows by one and is shown before any
                        // extra step is applied.
                        daysCount++
                        showCountdown(daysCount)
                        sharedPreferences.putInt(StringCodec.decode(""), daysCount)

                        //如果dailyCount>=4同时标志位为true
                        if (dailyCount >= 4) {
                            val canIncrement = sharedPreferences.getBoolean(StringCodec.decode(""), true)
                            // The extra step happens at most once per armed flag, and the flag
                            // stays false until a streak reset sets it again. For example, with a
                            // stored streak of 2, a dailyCount of 4 and the flag true, 3 is shown
                            // and written, then re-read and raised to 4.
                            if (canIncrement) {
                                // 增加daysCount的值
                                daysCount = sharedPreferences.getInt(StringCodec.decode(""), 0)
                                daysCount++
                                sharedPreferences.putInt(StringCodec.decode(""), daysCount)
                                // 将标志位设置为false
                                sharedPreferences.putBoolean(StringCodec.decode(""), false)
                            }
                        }
                    }
                }
                // 更新最后一次记录时间为当前时间
                sharedPreferences.putLong(StringCodec.decode(""), System.currentTimeMillis())



            }
            // Mirrors exeType 1 but compares scores as Doubles, so decimal scores work. It also
            // changes the title text and appends a suffix to the displayed score.
            2 -> {
                @Suppress("DEPRECATION")
                val reactionTrainScoreData =
                    (intent.getSerializableExtra(StringCodec.decode(""))
                        ?: throw NullPointerException(StringCodec.decode(""))) as ReactionTrainScoreData
                val reactTimeStr = reactionTrainScoreData.reactTime
                val handSpeedStr = reactionTrainScoreData.handSpeed
                val wrongTimesStr = reactionTrainScoreData.wrongTimes.toString()
                val scoreStr = reactionTrainScoreData.score

                binding.textView75.text = String.format(StringCodec.decode(""),reactTimeStr)
                binding.textView76.text = String.format(StringCodec.decode(""),handSpeedStr)
                binding.textView77.text = wrongTimesStr+StringCodec.decode("")
                binding.reactionTrainEndScore.text = scoreStr+StringCodec.decode("")
                binding.reactionTrainEndTitle.text = StringCodec.decode("")
                val sharedPreferences = MmkvProvider.getPreferences(this)
                val maxScore =
                    sharedPreferences.getString(StringCodec.decode(""), StringCodec.decode(""))
                // A stored -1 makes this score the record. Otherwise the smaller of the stored and
                // current values is shown, and it is saved only when the current score is smaller.
                if (maxScore?.toDouble()==-1.0) {
                    binding.textView78.text = scoreStr+StringCodec.decode("")
                    sharedPreferences.putString(StringCodec.decode(""),scoreStr.toString())
                } else {
                    if (maxScore!!.toDouble()>scoreStr!!.toDouble()) {
                        binding.textView78.text = scoreStr+StringCodec.decode("")
                        sharedPreferences.putString(StringCodec.decode(""),scoreStr.toString())
                    }
                    else  binding.textView78.text = maxScore+StringCodec.decode("")
                }
                sharedPreferences.putString(StringCodec.decode(""), scoreStr.toString())

                // The daily count, last time and streak steps are the same as in exeType 1 and
                // share its rules.
                var dailyCount = sharedPreferences.getInt(StringCodec.decode(""), 0)
                dailyCount++
                sharedPreferences.putInt(StringCodec.decode(""), dailyCount)

                val lastTime = sharedPreferences.getLong(StringCodec.decode(""), System.currentTimeMillis())
                var daysCount = sharedPreferences.getInt(StringCodec.decode(""), 0)

                if (lastTime != -10000000000L) {
                    if (!DateTimeUtil.isConsecutiveDay(lastTime)){
                        daysCount = 1
                        sharedPreferences.putInt(StringCodec.decode(""), daysCount)
                        showCountdown(daysCount )
                        // 设置标志位为true
                        sharedPreferences.putBoolean(StringCodec.decode(""),true)
                    }
                    else{
                        daysCount++
                        showCountdown(daysCount)
                        sharedPreferences.putInt(StringCodec.decode(""), daysCount)

                        //如果dailyCount>=4同时标志位为true
                        if (dailyCount >= 4) {
                            val canIncrement = sharedPreferences.getBoolean(StringCodec.decode(""), true)
                            if (canIncrement) {
                                // 增加daysCount的值
                                daysCount = sharedPreferences.getInt(StringCodec.decode(""), 0)
                                daysCount++
                                sharedPreferences.putInt(StringCodec.decode(""), daysCount)
                                // 将标志位设置为false
                                sharedPreferences.putBoolean(StringCodec.decode(""), false)
                            }
                        }
                    }
                }
                // 更新最后一次记录时间为当前时间
                sharedPreferences.putLong(StringCodec.decode(""), System.currentTimeMillis())
            }
            4 -> {
                val wordIndex = intent.getIntExtra(StringCodec.decode(""), 0)
                val gsonString =
                    intent.getStringExtra(StringCodec.decode("")) ?: ""
                // Gson needs the TypeToken to recover the generic List<SayingData> type, because a
                // plain class literal cannot carry the element type.
                val data: List<SayingData> = Gson().fromJson(gsonString,object : TypeToken<List<SayingData>>(){}.type)

                val accuracy =
                    intent.getDoubleExtra(StringCodec.decode(""), 0.0)
                val speakNumber =
                    intent.getDoubleExtra(StringCodec.decode(""), 0.0)
                val pauseCount =
                    intent.getIntExtra(StringCodec.decode(""), 0)
                val averageResponseTime =
                    intent.getDoubleExtra(StringCodec.decode(""), 0.0)

                // Replaces the earlier back listener. Because the second argument is true,
                // ActivityUtils finishes every activity above SayingTestActivity and that activity
                // itself.
                binding.back.setOnClickListener {
                    ActivityUtils.finishToActivity(SayingTestActivity::class.java,true)
                }

                // This mode hides the score and shows the next button, which is the only branch to
                // set the button's visibility.
                binding.reactionTrainEndScore.visibility = View.GONE
                binding.next.visibility = View.VISIBLE


                // The view model is created directly rather than through a provider. The value it
                // returns is used as the streak count for showCountdown.
                val viewModel = SayingTestViewmodel()
                val result = viewModel.incrementDailyCount(this)

                showCountdown(result)
                binding.next.setOnClickListener {
                    // An index past the last entry stops here with a toast. For example, with 5
                    // sayings, index 5 fails the check because 5 > 4.
                    if (wordIndex > data.size - 1) {
                        Toast.makeText(this, StringCodec.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    // Unwinds the existing saying-test stack first, then starts a fresh
                    // SayingTestActivity with the same JSON list and word index.
                    ActivityUtils.finishToActivity(SayingTestActivity::class.java,true)
                    val intent = Intent(this, SayingTestActivity::class.java)
                    // This local name shadows the field. The field is reached through
                    // this.trainData, and only the background image, the two background colours
                    // and the theme colour are copied into the new BaseJsonViewData.
                    val trainData = BaseJsonViewData()
                    trainData.bgImgUrl = this.trainData.bgImgUrl
                        trainData.bgColorStart = this.trainData.bgColorStart
                        trainData.bgColorEnd =   this.trainData.bgColorEnd
                        trainData.themeColor =  this.trainData.themeColor
                    intent.putExtra(StringCodec.decode(""),  trainData)
                    intent.putExtra(StringCodec.decode(""),  gsonString)
                    intent.putExtra(StringCodec.decode(""),  wordIndex)
                    startActivity(intent)
                }

                binding.reactionTrainEndTitle.text = StringCodec.decode("")
                binding.reactionTrainEndScore.text =  ""
                binding.textView74.text = StringCodec.decode("")
                binding.textView75.text = String.format(StringCodec.decode(""),accuracy)+StringCodec.decode("")
                binding.textView76.text = String.format(StringCodec.decode(""),speakNumber)+StringCodec.decode("")
                binding.textView77.text = pauseCount.toString()
                binding.textView78.text = String.format(StringCodec.decode(""),averageResponseTime)+StringCodec.decode("")
            }
        }
    }

     /**
      * For exeType 4, the back key also unwinds through SayingTestActivity before the default
      * handling closes this screen. Other types get only the default behaviour.
      */
     override fun onBackPressed() {
        // 在按下返回按钮时调用的逻辑
         val exeType = trainData.exeType
         if (exeType != null) {
             when (exeType) {
                 4 -> {
                     ActivityUtils.finishToActivity(SayingTestActivity::class.java,true)
                 }
             }
         }
        super.onBackPressed()

    }

    companion object {
        /**
         * Packs the timing values, position, view data and saying list into the intent extras and
         * launches this screen from the given context.
         */
        fun start(
            context: Context,
            reactTime: Double,
            handSpeed: Double,
            wrongTimes: Int,
            averageResponseTime: Double,
            position: Int,
            list: List<SayingData>,
            data: ReactionTrainViewData
        ) {
            val intent = Intent(context, ReactionTrainEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), reactTime)
            intent.putExtra(StringCodec.decode(""), handSpeed)
            intent.putExtra(StringCodec.decode(""), wrongTimes)
            intent.putExtra(StringCodec.decode(""), averageResponseTime)
            intent.putExtra(StringCodec.decode(""), data)
            intent.putExtra(StringCodec.decode(""), position)
            // The list crosses the intent as a JSON string, the form the exeType 4 branch parses
            // back with Gson and a TypeToken.
            val json = Gson().toJson(list)
            intent.putExtra(StringCodec.decode(""), json)
            context.startActivity(intent)
        }
    }

}
