/*
 * Reads a plan list from a Gson JSON extra and shows each plan's title as a tappable row. Tapping
 * a row moves that plan to the front and redraws the rows. The done label turns the current list
 * back into JSON and returns it with result code 100. planList is the state shared by showList and
 * both click handlers.
 */
package com.torrerix.component.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData
import unnamed.StringCodec

/**
 * 计划排序: 点击计划把它移到最前, 完成后把新顺序返回计划页
 */
class SortActivity : AppCompatActivity() {
    private var planList = ArrayList<CalenderData.Plan>()
    private lateinit var listLayout: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or JSON null gives null and falls back through ?:, and malformed JSON
        // throws and is caught. Either way the page starts empty, and done then returns "[]".
        planList = try {
            Gson().fromJson(
                intent.getStringExtra(StringCodec.decode("")),
                object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type
            ) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        listLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val done = TextView(this).apply {
            setText(R.string.d_plan_save)
            setPadding(24, 24, 24, 24)
            setOnClickListener {
                setResult(100, Intent().putExtra(StringCodec.decode(""), Gson().toJson(planList)))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(listLayout)
            addView(done)
        })
        showList()
    }

    private fun showList() {
        listLayout.removeAllViews()
        planList.forEachIndexed { index, plan ->
            listLayout.addView(TextView(this).apply {
                text = plan.detail.title
                setPadding(16, 24, 16, 24)
                setOnClickListener {
                    // The index captured by each listener stays valid because showList rebuilds
                    // every row after each move. Example: with [A, B, C], tapping C (index 2)
                    // removes it and reinserts it at 0, giving [C, A, B].
                    planList.add(0, planList.removeAt(index))
                    showList()
                }
            })
        }
    }
}
