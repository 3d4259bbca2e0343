/*
 * Routes every loading name through loadImage, which chooses the target by view type.
 * loadCenterCrop only sets a scale type first. loadBitmap is the one path that delivers a sized
 * Bitmap to callbacks instead of to a view.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 用 Glide 加载图片：目标是 ImageView 时作为图片，其他视图时作为背景。
 * 各个名字（loadImage、loadBackground、glide ...）是调用方用到的不同叫法，做的是同一件事。
 */
object GlideUtils {

    @JvmStatic
    val instance: GlideUtils
        get() = this

    @JvmStatic
    fun loadImage(url: Any?, view: View) {
        if (view is ImageView) {
            // Glide.with(view) ties the request to the lifecycle of that view's host.
            Glide.with(view).load(url).into(view)
        } else {
            Glide.with(view).load(url).into(BackgroundTarget(view))
        }
    }

    @JvmStatic
    fun loadImage(context: Context, target: View, src: Any?) = loadImage(src, target)

    @JvmStatic
    fun load(url: Any?, root: View) = loadImage(url, root)

    @JvmStatic
    fun load(context: Context, view: View, url: Any?) = loadImage(url, view)

    @JvmStatic
    fun loadBackground(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadInto(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun glide(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun bindBgImageUrl(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadImgNoRatio(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun setImageCenterCrop(url: Any?, view: View) = loadCenterCrop(url, view)

    @JvmStatic
    fun loadCenterCrop(url: Any?, view: View) {
        if (view is ImageView) {
            // Only ImageViews get CENTER_CROP; other views still load as a background, unscaled by
            // this call.
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        loadImage(url, view)
    }

    @JvmStatic
    fun loadBgImage(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun brLoad(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadWithGB2(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadBg(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun setImageUrl(url: Any?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadGradient(url: Any?, root: View) = loadImage(url, root)

    /** 按给定宽高取位图，成功交给 onReady，失败调用 onFailed。 */
    @JvmStatic
    fun loadBitmap(
        context: Context,
        url: Any?,
        width: Int,
        height: Int,
        onReady: (Bitmap) -> Unit,
        onFailed: () -> Unit
    ) {
        // CustomTarget(width, height) makes Glide decode to that size. onReady receives the bitmap
        // on success; onFailed is called with no argument on failure.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onFailed()
            }

            // No reference to the bitmap is kept here, so there is nothing to release when Glide
            // clears the request.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** 把图片设为视图背景。 */
    private class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Replaces whatever background the view had. Clearing or a failed load leaves the last
            // background in place.
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    }
}
