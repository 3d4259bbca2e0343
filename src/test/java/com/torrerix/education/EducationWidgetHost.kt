package com.torrerix.education

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torrerix.component.jsonview.JsonPageRenderer
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.view.JsonBaseView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.WidgetModule
import java.io.File

/**
 * Renders the home page's entry of one education widget type the way the page engine does: the education
 * module named in ModuleType registers the types, the page renderer creates the widget in a page fragment.
 */
object EducationWidgetHost {

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
    }

    /** entryJson: the page entry of a widget that is registered but kept off the home page. */
    fun render(type: String, entryJson: String? = null): JsonBaseView {
        val classNames = mutableMapOf<String, String>()
        val module = Class.forName(ModuleType.EDUCATION.value).getDeclaredConstructor().newInstance() as WidgetModule
        module.init(classNames)
        val entry = entryJson?.let { JsonParser.parseString(it).asJsonObject }
            ?: JsonParser.parseString(File("src/main/assets/home_page.json").readText()).asJsonObject
                .getAsJsonArray("widgets").map { it.asJsonObject }.single { it.get("type").asString == type }
        val page = JsonObject().apply { add("widgets", com.google.gson.JsonArray().apply { add(entry) }) }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val widget = JsonPageRenderer(classNames::get)
            .render(fragment.requireView() as ViewGroup, page.toString()).single() as JsonBaseView
        widget.showWidget()
        ShadowLooper.idleMainLooper()
        return widget
    }
}
