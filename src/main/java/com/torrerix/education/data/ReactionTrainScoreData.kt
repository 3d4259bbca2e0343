package com.torrerix.education.data

import java.io.Serializable

/** 一次反应力训练的成绩 */
data class ReactionTrainScoreData(
    val reactTime: Double,
    val handSpeed: Double,
    val wrongTimes: Int,
    val score: String?
) : Serializable
