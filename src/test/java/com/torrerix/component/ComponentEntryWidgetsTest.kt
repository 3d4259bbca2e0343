package com.torrerix.component

import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.torrerix.component.databinding.ComponentViewBannerTurnBinding
import com.torrerix.component.databinding.ComponentViewThreeImgEntryBinding
import com.torrerix.component.fragment.PlanFragment
import com.torrerix.component.jsonview.consts.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentEntryWidgetsTest {
    /**
     * The fully qualified fragment class follows the scheme; ComponentTabActivity hosts that
     * fragment.
     */
    private val planLink = "page://com.torrerix.component.fragment.PlanFragment"

    @Test
    fun threeImageEntryOpensTheLinkedPage() {
        // All three links are the same, so whichever image is tapped leads to the plan page.
        val view = ComponentWidgetHost.render(
            WidgetType.THREE_IMG_ENTRY_VIEW.value,
            """{"jumpLink1": "$planLink", "jumpLink2": "$planLink", "jumpLink3": "$planLink"}"""
        )
        // The widget's first child is the inflated layout that the binding attaches to.
        ComponentViewThreeImgEntryBinding.bind(view.getChildAt(0)).img2.performClick()
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(ComponentTabActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // single() also proves that no other fragment was added alongside it.
        assertTrue(page.supportFragmentManager.fragments.single() is PlanFragment)
    }

    @Test
    fun bannerTurnsPagesAndOpensTheLinkOfTheShownOne() {
        // The third argument is the banner list: two pages, the second with an empty jumpUrl.
        val view = ComponentWidgetHost.render(
            WidgetType.BANNER_TURN_VIEW.value, "{}",
            """[{"jumpUrl": "$planLink"}, {"jumpUrl": ""}]"""
        )
        val binding = ComponentViewBannerTurnBinding.bind(view.getChildAt(0))
        // realCount counts the two data items, and the positions below are compared relative to
        // the starting item rather than to 0.
        assertEquals(2, binding.banner.realCount)
        val first = binding.banner.currentItem
        binding.up.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(first + 1, binding.banner.currentItem)
        binding.back.performClick()
        ShadowLooper.idleMainLooper()
        // up moves forward one page, and back returns to the start.
        assertEquals(first, binding.banner.currentItem)

        // ViewPager2's first child is its inner RecyclerView; findViewByPosition gives the view of
        // the current page, which is the first banner holding the plan link.
        val shown = binding.banner.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val page = shown.layoutManager!!.findViewByPosition(binding.banner.currentItem)!!
        ComponentFragmentBannerTurnBinding.bind(page).middleIv.performClick()
        val intent = shadowOf(view.getActivity()).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, intent.component!!.className)
    }
}
