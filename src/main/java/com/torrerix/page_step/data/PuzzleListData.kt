package com.torrerix.page_step.data

/** 一张拼图 */
data class PuzzleListData(val puzzleUrl: String? = null)
