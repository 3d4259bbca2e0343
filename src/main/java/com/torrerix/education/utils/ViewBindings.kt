/*
 * Builds view bindings lazily: inflate runs on the first read of the Lazy value, using the owner's
 * LayoutInflater.
 */
package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Activity inflate binding helper，setContent 为 true 时自动 setContentView
 */
inline fun <VB : ViewBinding> Activity.bindActivity(
    setContent: Boolean = true,
    crossinline inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy {
    val binding = inflate(layoutInflater)
    // Runs at first access, so the Activity's content view is set only once the binding is first
    // read.
    if (setContent) setContentView(binding.root)
    binding
}

/**
 * Context inflate binding helper，惰性 binding
 */
inline fun <VB : ViewBinding> Context.bindContext(
    crossinline inflate: (LayoutInflater) -> VB
): Lazy<VB> = lazy { inflate(LayoutInflater.from(this)) }
