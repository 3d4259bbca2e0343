package com.page.travel.util

import android.view.View

/**
 * Stand-in for the travel module's image helper (com.page.travel, not served): the called members hand on
 * to the app's own GlideUtils.
 */
object GlideUtils {
    fun loadBackground(url: Any?, view: View) = com.torrerix.component.util.GlideUtils.loadBackground(url, view)
    fun loadGradient(url: Any?, root: View) = com.torrerix.component.util.GlideUtils.loadGradient(url, root)
    fun loadImage(url: Any?, view: View) = com.torrerix.component.util.GlideUtils.loadImage(url, view)
}
