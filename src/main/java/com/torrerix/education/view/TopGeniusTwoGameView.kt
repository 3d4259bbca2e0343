/*
 * Runs a timed card-matching game inside a JSON-configured view. setDataJson parses the config,
 * then setup builds a shuffled deck, starts a 31-second countdown and shows the deck through one
 * of two adapters, chosen by the config's tips value. Both adapters get the same items list, so
 * resetGame refills that list in place and restarts the timer. A win reported by the active
 * adapter, or the timer running out, opens TopGeniusGameDialog with flag 1 or 2. onResume and
 * onStop mark the start and end of a visit, and onStop adds the whole minutes spent to a per-day
 * counter kept through MmkvProvider.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.activity.subtitleText
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader2
import unnamed.MmkvProvider
import unnamed.StringCodec
import unnamed.TravelStore

class TopGeniusTwoGameView : JsonBaseView {

    /**
     * Filled only by setDataJson with non-blank JSON, which has to happen before setup, because
     * reading an unset lateinit property throws.
     */
    private lateinit var data : TopGeniusTwoGameViewData

    val binding = EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))
    private var gameType = 0
    /**
     * A single list handed to both adapters, so its contents change in place and the list is never
     * replaced.
     */
    private val items = ArrayList<TopGeniusTwoGamesActivity.Item>()
    /**
     * Refreshed on every tick and passed to each dialog, so a win dialog shows the seconds that
     * were left.
     */
    private var remainingSeconds = 0L
    lateinit var adapter1 : TopGeniusRememberAdapter
    lateinit var adapter2 : TopGeniusIn10Adapter
    /**
     * Reset in onResume, and saveTime measures the visit from here.
     */
    private var startTime = System.currentTimeMillis()
    constructor(context: Context):this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?):super(context, attributeSet){
        addView(binding.root)

    }

    /**
     * The timer starts before the cards and adapters exist. gameType falls back to 1 when tips is
     * null.
     */
    private fun doInitView(){
        binding.exeImage.visibility = View.GONE
        // 默认为记住卡片
        gameType = data?.tips?:1
        // 初始化倒计时（30秒）
        // 确保倒计时正确启动
        timer.start()

        //1. 生成卡片数据
        generateCards()
        //2. 初始化适配器
        adapter2 = TopGeniusIn10Adapter(
            context , items , winCallback = {
                timer.cancel() // 停止倒计时
                val dialog = TopGeniusGameDialog(
                    dialogContext = context,
                    flag = 1,
                    time = remainingSeconds,
                    exe = {
                        TravelStore.success.postValue(true)
                        activity.finish()
                    },
                    restart = {
                        TravelStore.success.postValue(true)
                        resetGame()
                    }
                )
                dialog.show()
            }
        )
        // Uses the same win flow as adapter2: exe posts success and finishes the activity, while
        // restart posts success and starts a new round in place.
        adapter1 = TopGeniusRememberAdapter(
            context, items,
            checkWin = {
                timer.cancel() // 停止倒计时
                val dialog = TopGeniusGameDialog(
                    dialogContext = context,
                    flag = 1,
                    time = remainingSeconds,
                    exe = {
                        TravelStore.success.postValue(true)
                        activity.finish()
                    },
                    restart = {
                        TravelStore.success.postValue(true)
                        resetGame()
                    }
                )
                dialog.show()
            }
        )
        //3. 根据类型初始化(1：记住卡片，2：十以内配对)
        when( gameType  ) {
            // The 16 cards of type 1 fill 4 columns, which gives 4 rows.
            1 -> {
                   binding.titleText.text = StringCodec.encode("")
                    binding.subtitleText.text = StringCodec.encode("")
                    binding.recycler.layoutManager = GridLayoutManager(context, 4)
                    binding.recycler.adapter = adapter1
            }
            // The 36 cards of this type fill 6 columns, which gives 6 rows. Any gameType other
            // than 1 or 2 sets neither adapter on the recycler.
            2 -> {
                binding.titleText.text = StringCodec.encode("")
                binding.subtitleText.text = StringCodec.encode("")
                binding.recycler.layoutManager = GridLayoutManager(context, 6)
                binding.recycler.adapter = adapter2

            }
        }
        binding.exeImage.setOnClickListener {
             onCloseClick(it)
        }
    }

    private fun applyTheme(){
            // 加载各种照片

        ImageLoader2.with(this).load(data.docImgUrl).into(binding.docImage)
        ImageLoader2.with(this).load(data.twoGamesContainerImgUrl).into(binding.containerImage)
        ImageLoader2.with(this).load(StringCodec.encode("")).into(binding.exeImage)
    GlideUtils.loadBackground(data.bgImgUrl , binding.root)
    // 设置颜色
        binding.timerText.setTextColor(Color.parseColor(data.themeColor))
        binding.subtitleText.setTextColor(Color.parseColor(data.themeColor))
    }

    /**
     * The click is passed to SensorsDataAutoTrackHelper after the activity has been asked to
     * finish.
     */
    @SensorsDataInstrumented
    private fun onCloseClick(it: View) {
       activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun onResume() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Cancels the countdown and records the visit. onResume only resets startTime and does not
     * start the timer again.
     */
    override fun onStop() {
        timer.cancel()
        saveTime()
    }

    override fun onDestroy() {

    }

    /**
     * Needs data to be set. doInitView must run first, because it assigns gameType and the
     * adapters.
     */
    override fun setup() {
        doInitView()
        applyTheme()
    }
    /**
     *  计时器
     *
     */

    private val timer = object : CountDownTimer(31000, 1000) { // 31000毫秒，每秒回调一次


        // Integer division drops the fraction, so 29,850 ms left shows 29.
        override fun onTick(millisUntilFinished: Long) {
            remainingSeconds = millisUntilFinished / 1000
            binding.timerText.text = "${StringCodec.encode("")}${remainingSeconds}"
        }

        // Clears both adapters' counters whichever mode is active, then shows the flag 2 dialog.
        override fun onFinish() {
            // 重置所有状态
            adapter1.pairCount = 0
            adapter2.matchedCount = 0
            // 显示失败对话框
            val dialog = TopGeniusGameDialog(
                    context,
                    2,
                remainingSeconds,
                exe = {
                    activity.finish()

                },
                restart = {
                    resetGame()
                }
            )
            // 避免在Activity已销毁时显示对话框
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }
        }
    }

    /**
     * 生成卡片数据。
     */
    private fun generateCards() {
        // Only type 1 gets identical pairs. Any other gameType gets the sum-to-ten deck.
        if (gameType == 1) {
            // 记住图片：生成8组 (16张) 相同的图片卡片

            repeat(8) {
                // Numbers are drawn independently, so two of the 8 pairs can carry the same
                // number.
                val number = (1..9).random()
                items.add(TopGeniusTwoGamesActivity.Item(0, number))
                items.add(TopGeniusTwoGamesActivity.Item(0, number))
            }
        } else {
            // 十以内卡片：生成18组 (36张) 配对的卡片
            repeat(18) {
                val num1 = (1..9).random()
                // The two cards of a pair add up to 10. For example, 3 pairs with 7, and 5 pairs
                // with a second 5.
                val num2 = 10 - num1
                items.add(TopGeniusTwoGamesActivity.Item(0, num1))
                items.add(TopGeniusTwoGamesActivity.Item(0, num2))

            }
        }
        // Shuffling the whole list separates the two cards of each pair.
        items.shuffle() // 打乱卡片顺序
    }

    /**
     * 重置游戏数据。
     */
    private fun resetGame() {
            // 清空数据并重新生成卡片
        items.clear()
        // The list must be cleared first, or generateCards would append a second deck to the old
        // one.
        generateCards()

        remainingSeconds = 0
        timer.cancel()
        // cancel followed by start runs the full 31-second countdown again from the beginning.
        timer.start()
        //重置各种计数，依区分
        if(gameType == 1) {
            adapter1.pairCount = 0
            adapter1.updateItems( items , 0)
        }else{
            adapter2.matchedCount = 0
            adapter2.updateItems(items , 0)
            adapter2.reset()
        }
    }

    private fun saveTime(){
        val time = CalendarUtil.getDayKey(System.currentTimeMillis())
        // Whole minutes only. A 150,000 ms visit adds 2 to today's stored total, and anything
        // under 60 seconds adds 0.
        var value =   ((System.currentTimeMillis()-startTime)/60000 )+ getTime()
        MmkvProvider.getMmkv(context).putInt(StringCodec.encode("")+time ,value.toInt())
 }
    /**
     * Reads today's total under the same key that saveTime writes, and gives 0 when there is none
     * yet.
     */
    private fun getTime(): Int{
        val time = CalendarUtil.getDayKey(System.currentTimeMillis())
        return MmkvProvider.getMmkv(context).getInt(StringCodec.encode("")+time , 0)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves data untouched, so it keeps the value from any earlier call.
        if(dataJson.isNotBlank()){
            data= Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

}
