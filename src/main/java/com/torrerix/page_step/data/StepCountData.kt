package com.torrerix.page_step.data

/** 当天的步数记录：日期、计步器当前读数、当天起始读数 */
data class StepCountData(
    var currentData: Long,
    var currentStepCount: Int,
    var lastStepCount: Int
)
