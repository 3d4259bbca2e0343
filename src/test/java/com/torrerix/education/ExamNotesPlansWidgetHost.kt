package com.torrerix.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.torrerix.component.jsonview.JsonPageRenderer
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.jsonview.EducationWidgetModule
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Renders one education widget the way the home page does: the education module maps its type, the page renderer builds it in a page fragment. */
object ExamNotesPlansWidgetHost {

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
    }

    fun render(type: String, dataJson: String = "{}", dataListJson: String = "[]"): JsonBaseView {
        val types = mutableMapOf<String, String>()
        EducationWidgetModule().init(types)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = PageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val json = """{"widgets": [{"type": "$type", "dataJson": $dataJson, "dataListJson": $dataListJson}]}"""
        val widget = JsonPageRenderer { types[it] }.render(page.requireView() as ViewGroup, json).single() as JsonBaseView
        widget.showWidget()
        ShadowLooper.idleMainLooper()
        return widget
    }
}
