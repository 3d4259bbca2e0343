/*
 * Counts correct and answered questions alongside the question list itself.
 */
package com.torrerix.component.data

import java.io.Serializable

data class CommonTest(
    var correctNumber: Int = 0,
    var ansNumber: Int = 0,
    var commonList: ArrayList<CommonSense> = arrayListOf()
) : Serializable
