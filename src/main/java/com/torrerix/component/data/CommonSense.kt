/*
 * One multiple-choice question: four options, answer, reason and chosen option, all kept as
 * strings.
 */
package com.torrerix.component.data

import java.io.Serializable

data class CommonSense(
    var question: String = "",
    var item1: String = "",
    var item2: String = "",
    var item3: String = "",
    var item4: String = "",
    var ans: String = "",
    var reason: String = "",
    var myAnsPosition: String = ""
) : Serializable
