package com.torrerix.education

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.jsonview.JsonPageRenderer
import org.robolectric.Robolectric
import com.torrerix.education.jsonview.EducationWidgetModule

/**
 * Builds a page of one widget through the page engine (JsonPageRenderer over the types the education
 * module registers), as the home page does, inside a started activity.
 */
object SingleWidgetPageHost {
    private val types = mutableMapOf<String, String>().also { EducationWidgetModule().init(it) }

    fun render(type: String, dataJson: String, dataListJson: String = "[]"): Pair<AppCompatActivity, View> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val page = """{"widgets": [{"type": "$type", "dataJson": $dataJson, "dataListJson": $dataListJson}]}"""
        val views = JsonPageRenderer { types[it] }.render(container, page)
        return activity to views.single()
    }
}
