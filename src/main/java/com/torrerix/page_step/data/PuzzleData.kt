package com.torrerix.page_step.data

import android.graphics.Bitmap

/** 拼图的一块：在原图中的位置和图块 */
data class PuzzleData(val index: Int, val bitmap: Bitmap)
