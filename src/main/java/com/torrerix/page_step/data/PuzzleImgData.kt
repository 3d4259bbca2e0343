package com.torrerix.page_step.data

import android.widget.ImageView

/** 摆在格子里的图块：它在原图中的位置和显示它的视图 */
data class PuzzleImgData(val index: Int, val image: ImageView)
