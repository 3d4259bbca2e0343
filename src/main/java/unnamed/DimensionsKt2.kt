/*
 * Converts between pixels and dp or sp units using the display metrics of a Context. The View and
 * Fragment variants only delegate to the Context functions, and the Fragment ones reach the
 * Context through a non-null assertion.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Context.getDimenPixelSize(@DimenRes resource: Int) = resources.getDimensionPixelSize(resource)

fun View.viewDimenPixelSize(@DimenRes resource: Int) = context.getDimenPixelSize(resource)

fun View.viewPxToDp(px: Int) = context.pxToDp(px)

fun View.viewDpToPx(value: Float) = context.dpToPx(value)

fun View.viewDpToPxInt(value: Int) = context.dpToPxInt(value)

fun View.viewPxToSp(px: Int) = context.pxToSp(px)

fun View.viewSpToPx(value: Float) = context.spToPx(value)

fun View.viewSpToPxInt(value: Int) = context.spToPxInt(value)

/**
 * Returns a Float without rounding, e.g. 30 px at density 1.5 gives 20.0.
 */
fun Context.pxToDp(px: Int) = px / resources.displayMetrics.density

/**
 * scaledDensity also includes the user's font scale, so results vary with that setting.
 */
fun Context.pxToSp(px: Int) = px / resources.displayMetrics.scaledDensity

/**
 * toInt truncates toward zero, e.g. 10.5 dp at density 1.5 is 15.75, giving 15 px.
 */
fun Context.dpToPx(value: Float) = (value * resources.displayMetrics.density).toInt()

fun Context.dpToPxInt(value: Int) = (value * resources.displayMetrics.density).toInt()

fun Context.spToPx(value: Float) = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.spToPxInt(value: Int) = (value * resources.displayMetrics.scaledDensity).toInt()

/**
 * Requires an attached fragment, since context!! throws a NullPointerException when context is
 * null.
 */
fun Fragment.fragmentDimenPixelSize(@DimenRes resource: Int) = context!!.getDimenPixelSize(resource)

fun Fragment.fragmentPxToDp(px: Int) = context!!.pxToDp(px)

fun Fragment.fragmentPxToSp(px: Int) = context!!.pxToSp(px)

fun Fragment.fragmentDpToPx(value: Float) = context!!.dpToPx(value)

fun Fragment.fragmentDpToPxInt(value: Int) = context!!.dpToPxInt(value)

fun Fragment.fragmentSpToPx(value: Float) = context!!.spToPx(value)

fun Fragment.fragmentSpToPxInt(value: Int) = context!!.spToPxInt(value)
