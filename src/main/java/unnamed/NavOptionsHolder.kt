/*
 * One shared NavOptions instance: navigating slides in from the left and out to the right, and
 * popping back fades in and out.
 */
package unnamed

import androidx.navigation.NavOptions

object NavOptionsHolder {
    val options: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left)
        .setExitAnim(android.R.anim.slide_out_right)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
