package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.page.travel.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ImageLoader2
import unnamed.ModelLoader
import unnamed.StringCodec

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {
    private lateinit var viewData: AIIdiomViewData
    private val countDownTimer: CountDownTimer = object : CountDownTimer(30000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Converts remaining milliseconds to whole seconds, rounded up by one: 29500 ms gives
            // 29 + 1 = 30, and 4200 ms gives 4 + 1 = 5.
            val time = (millisUntilFinished / 1000).toInt() + 1
            if (time == 31 || time == 32) return
            // Values below ten get a leading zero, so 5 is shown as "05S" and 12 as "12S".
            binding.timer.text = if (time >= 10) "${time}S" else "0${time}S"
        }

        // Runs only if the timer is not cancelled or restarted within 30 seconds. It opens the end
        // screen with result code 3, the same code used for rejected input.
        override fun onFinish() {
            var intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), 3)
            startActivity(intent)
            finish()
        }
    }

    override fun initViewData() {
        // A missing extra raises NullPointerException before the cast, so this screen cannot start
        // without view data.
        viewData = (intent.getSerializableExtra(StringCodec.decode(""))
            ?: throw NullPointerException(StringCodec.decode(""))) as AIIdiomViewData
        ImageLoader2.with(this) //传入Context（必传）
            .load(viewData.frontImgUrl) //传入图片url
            .into(binding.frontImg) //传入ImageView对象
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // The idiom list must be loaded before findNextIdiom runs, because every lookup searches
        // it.
        idiomList = ModelLoader.loadList(this, StringCodec.decode(""), IdiomList::class.java)
        val str = intent.getStringExtra(StringCodec.decode(""))
        binding.player.text = str
        // Seeds usedIdioms with the player's opening idiom, because findNextIdiom calls last(),
        // which throws on an empty list.
        usedIdioms.add(str!!)
        var nextIdiom = findNextIdiom()
        if (nextIdiom == null) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            // Result code 2 means the AI found no continuing idiom.
            intent.putExtra(StringCodec.decode(""), 2)
            startActivity(intent)
            finish()
        }
        binding.AI.text = nextIdiom
        binding.back.setOnClickListener {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            // Result code 1 comes from the back button, which also passes the current round count.
            intent.putExtra(StringCodec.decode(""), 1)
            intent.putExtra(StringCodec.decode(""), round)
            startActivity(intent)
            finish()
        }
        countDownTimer.start()
        binding.continues.setOnClickListener {
            //判断真人输入的成语是否合理
            val input = binding.edit.text.toString()
            // Input is rejected if it is not exactly four characters, is missing from the loaded
            // list, or was already used. A rejection ends the game with code 3.
            if (input.isBlank() || input.length != 4 || isIdiomUnavailable(input)) {
                val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
                intent.putExtra(StringCodec.decode(""), viewData)
                intent.putExtra(StringCodec.decode(""), 3)
                startActivity(intent)
                finish()
                return@setOnClickListener
            }
            binding.player.text = input
            usedIdioms.add(input)
            // Counts accepted human moves, starting from 1.
            round++
            countDownTimer.cancel()

            // playAiTurn chains from usedIdioms.last(), so the add above must happen first.
            playAiTurn()

            // Gives the player a fresh 30-second turn.
            countDownTimer.start()
            binding.edit.text.clear()
        }
    }

    private val usedIdioms = mutableListOf<String>()
    private var idiomList: List<IdiomListData> = listOf()
    private var round = 1
    override fun getViewBinding() = EducationActivityAiIdiom2Binding.inflate(layoutInflater)
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from opening the end screen after the activity is gone.
        countDownTimer.cancel()
    }

    private fun playAiTurn() {
        val aiIdiom = findNextIdiom()
        if (aiIdiom == null) {
            val intent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            intent.putExtra(StringCodec.decode(""), viewData)
            intent.putExtra(StringCodec.decode(""), 2)
            startActivity(intent)
            finish()
        } else {
            // The AI reply appears after 500 ms. It is added to usedIdioms only inside this
            // coroutine, not immediately.
            lifecycleScope.launch {
                binding.tip.visibility = View.INVISIBLE
                delay(500)
                binding.AI.text = aiIdiom
                usedIdioms.add(aiIdiom)
                binding.tip.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 成语接龙：取最后使用的成语的尾字，
     * 查找以该字开头、且未使用过的成语
     */
    private fun findNextIdiom(): String? {
        val lastUsed = usedIdioms.last()
        // If the last used idiom is not in the list, this returns null, and callers treat that as
        // the AI being unable to continue.
        val lastIdiom = idiomList.find { idiom -> idiom.idiom == lastUsed } ?: return null
        val lastChar = lastIdiom.last
        // Picks the first unused match in list order. For example, if B and C both start with the
        // last character and B is used, C is returned.
        return idiomList.firstOrNull { idiom ->
            (idiom.first == lastChar) && (idiom.idiom != lastUsed) && !usedIdioms.contains(idiom.idiom)
        }?.idiom
    }

    /**
     * 校验成语是否可用
     */
    private fun isIdiomUnavailable(input: String): Boolean {
        val ret = idiomList.any { it.idiom == input }
        // Unavailable means either absent from the list or already played.
        return !ret || usedIdioms.contains(input)
    }
}
