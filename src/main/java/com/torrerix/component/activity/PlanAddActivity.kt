/*
 * Builds a small form entirely in code, with a title field, a content field and a save label
 * stacked in a padded vertical LinearLayout. Tapping save packs both texts and an icon resource id
 * into a result Intent under keys from StringCodec, sets RESULT_OK and closes the page.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import unnamed.StringCodec

/**
 * 添加计划: 填写标题和内容后返回计划页
 */
class PlanAddActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = EditText(this).apply { setHint(R.string.d_plan_title) }
        val content = EditText(this).apply { setHint(R.string.d_plan_content) }
        val save = TextView(this).apply {
            setText(R.string.d_plan_save)
            setPadding(24, 24, 24, 24)
            setOnClickListener {
                val data = Intent()
                // Both fields are read only when save is tapped, so the result carries whatever
                // text they hold then, blank included.
                data.putExtra(StringCodec.decode(""), title.text.toString())
                data.putExtra(StringCodec.decode(""), content.text.toString())
                // The icon is always R.mipmap.ic_emoji1, because the form offers no image choice.
                data.putExtra(StringCodec.decode(""), R.mipmap.ic_emoji1)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(title)
            addView(content)
            addView(save)
        })
    }
}
