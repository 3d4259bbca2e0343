/*
 * Pairs an outside activity type with an integer priority value.
 */
package com.valmefen.dong.data

import com.valmefen.dong.constant.OutsideActivityType

data class OutsideActivityBean(
    val type: OutsideActivityType,
    val priority: Int
)
