/*
 * Builds the plan detail screen in code from a plan parsed out of an intent JSON extra. A parse
 * failure or a missing detail leaves only the delete item. Tapping delete returns result code 101
 * with the position extra, -1 when absent, and closes.
 */
package com.torrerix.component.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData
import java.util.Calendar
import unnamed.StringCodec

/**
 * 计划详情: 标题、内容、打卡统计, 可删除计划
 */
class CalendarActivity : AppCompatActivity() {

    object DateChange {
        /** 某天零点的时间戳, month 从 1 开始 */
        fun getTimeMillis(year: Int, month: Int, day: Int): Long {
            val calendar = Calendar.getInstance()
            // clear() zeroes every field, milliseconds included, so the result is exactly midnight
            // local time. Calendar months start at 0, so month 1 becomes index 0.
            calendar.clear()
            calendar.set(year, month - 1, day, 0, 0, 0)
            return calendar.timeInMillis
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val plan = try {
            Gson().fromJson(intent.getStringExtra(StringCodec.decode("")), CalenderData.Plan::class.java)
        } catch (e: Exception) {
            null
        }
        val position = intent.getIntExtra(StringCodec.decode(""), -1)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
        }
        plan?.detail?.let { detail ->
            layout.addView(TextView(this).apply { text = detail.title; textSize = 20f })
            layout.addView(TextView(this).apply { text = detail.content })
            // Shows the three day counters in the order clockDay/lastDay/failDay.
            layout.addView(TextView(this).apply { text = "${detail.clockDay}/${detail.lastDay}/${detail.failDay}" })
        }
        layout.addView(TextView(this).apply {
            setText(R.string.d_plan_delete)
            setPadding(24, 24, 24, 24)
            setOnClickListener {
                setResult(101, Intent().putExtra(StringCodec.decode(""), position))
                finish()
            }
        })
        setContentView(layout)
    }
}
