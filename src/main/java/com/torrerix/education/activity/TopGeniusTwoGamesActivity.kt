/*
 * Runs a 31-second number-pairing game in one of two modes, chosen by an integer intent extra.
 * initPage reads the extras, starts the countdown, fills a shared shuffled item list and attaches
 * the adapter for the chosen mode. It then loads the images and the theme colour. The adapter
 * callback fires on a win and the countdown's onFinish fires on timeout; each shows a
 * TopGeniusGameDialog whose callbacks either finish the activity or call restartGame.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.ImageLoader2
import unnamed.StringCodec

class TopGeniusTwoGamesActivity : BaseActivity<EducationActivityTwoGamesTopGeniusBinding>() {
    private lateinit var gameData: TopGeniusGameViewData
    private var gameType: Int = 0
    /**
     * Despite its name, this holds the whole seconds remaining on the countdown, not seconds
     * elapsed.
     */
    private var elapsedSeconds = 0L

    /**
     * Counts down from 31000 ms in 1000 ms ticks, so the first tick shows 30 (30999 / 1000).
     */
    private val countdownTimer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedSeconds = millisUntilFinished / 1000
            binding.timerText.text = "${StringCodec.decode("")}$elapsedSeconds"
        }

        // Timeout path: both adapters' counters are cleared before the result dialog opens. Both
        // adapters were assigned in initView long before the 31 s elapse.
        override fun onFinish() {
            rememberAdapter.pairCount = 0
            in10Adapter.matchedCount = 0
            TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                2,
                elapsedSeconds,
                { finish() }
            ) { restartGame() }
                .run {
                    // The timer can finish after the user has left, and Android rejects showing a
                    // dialog on a finishing or destroyed activity window.
                    if (!isFinishing && !isDestroyed) show()
                }
        }
    }

    lateinit var in10Adapter: TopGeniusIn10Adapter
    lateinit var rememberAdapter: TopGeniusRememberAdapter

    /**
     * A single grid cell: type is the digit shown, and state is a mutable value that starts at 0
     * and is passed to the adapters.
     */
    class Item(
        var state: Int,
        val type: Int
    )

    private val items = mutableListOf<Item>()

    /**
     * Appends to items without clearing it, so callers must clear the list first; restartGame does
     * this.
     */
    private fun populateItems() {
        if (gameType == 1) {
            // 成对的相同数字
            repeat(8) {
                val randomNumber = (1..9).random()
                items.add(Item(0, randomNumber))
                items.add(Item(0, randomNumber))
            }
        } else {
            // 成对的数字，两数之和为 10
            repeat(18) {
                val randomNumber = (1..9).random()
                items.add(Item(0, randomNumber))
                items.add(Item(0, 10 - randomNumber))
            }
        }
        /**
         * Shuffling separates each pair, which both modes need because pairs are added next to
         * each other.
         */
        items.shuffle()
    }

    override fun inflateBinding(): EducationActivityTwoGamesTopGeniusBinding {
        return EducationActivityTwoGamesTopGeniusBinding.inflate(layoutInflater)
    }

    /**
     * initView must run first, because initData reads the lateinit gameData that initView assigns.
     */
    override fun initPage() {
        initView()
        initData()
    }

    private fun initData() {
        ImageLoader2.with(this)
            .load(gameData.docImgUrl)
            .into(binding.docImage)

        ImageLoader2.with(this)
            .load(gameData.twoGamesContainerImgUrl)
            .into(binding.containerImage)

        ImageLoader2.with(this)
            .load(StringCodec.decode(""))
            .into(binding.exeImage)

        GlideUtils.loadBackground(gameData.bgImgUrl, binding.root)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // can parse.
        val parseColor = Color.parseColor(gameData.themeColor)
        binding.timerText.setTextColor(parseColor)
        binding.subtitleText.setTextColor(parseColor)
    }

    private fun initView() {
        gameData =
            intent.getSerializableExtra(StringCodec.decode(""))
                    as TopGeniusGameViewData
        gameType = intent.getIntExtra(StringCodec.decode(""), -1)
        // 统一启动计时
        countdownTimer.start()
        populateItems()
        // Both adapters share the same items list, but only the one chosen below is attached to
        // the RecyclerView.
        in10Adapter = TopGeniusIn10Adapter(this@TopGeniusTwoGamesActivity, items) {
            // 停止计时
            countdownTimer.cancel()
            TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                1,
                elapsedSeconds,
                { finish() }
            ) { restartGame() }
                .show()
        }
        rememberAdapter = TopGeniusRememberAdapter(this@TopGeniusTwoGamesActivity, items) {
            // 停止计时
            countdownTimer.cancel()
            TopGeniusGameDialog(
                this@TopGeniusTwoGamesActivity,
                1,
                elapsedSeconds,
                { finish() }
            ) { restartGame() }
                .show()
        }
        // 选择适配器
        when (gameType) {
            1 -> {
                binding.titleText.text = StringCodec.decode("")
                binding.subtitleText.text = StringCodec.decode("")
                // Mode 1 has 16 cells, so 4 columns give a 4x4 grid; mode 2 gives 6x6 below.
                binding.recycler.layoutManager = GridLayoutManager(this, 4)
                binding.recycler.adapter = rememberAdapter
            }

            2 -> {
                binding.titleText.text = StringCodec.decode("")
                binding.subtitleText.text = StringCodec.decode("")
                binding.recycler.layoutManager = GridLayoutManager(this, 6)
                binding.recycler.adapter = in10Adapter
            }
        }
        binding.exeImage.setOnClickListener { finish() }
    }

    /**
     * Refills items in place, so each adapter still holds the same list object.
     */
    private fun restartGame() {
        // 清空数据并重新填充
        items.clear()
        populateItems()
        elapsedSeconds = 0L
        // 重启计时
        countdownTimer.cancel()
        countdownTimer.start()

        // 重置适配器
        if (gameType == 1) {
            rememberAdapter.pairCount = 0
            rememberAdapter.updateItems(items, 0)
        } else {
            in10Adapter.matchedCount = 0
            in10Adapter.updateItems(items, 0)
            in10Adapter.reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops later ticks from writing to a destroyed activity's views.
        countdownTimer.cancel()
    }
}
