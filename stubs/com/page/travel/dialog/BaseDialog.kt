package com.page.travel.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * Stand-in for the travel module's dialog base (com.page.travel, not served): the same binding and hook
 * life cycle as the app's own dialog base, which it hands on to.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context) : com.torrerix.component.dialog.BaseDialog<VB>(context)
