package com.torrerix.page_step.data

/** 听音答题的一道题：音频地址和正确答案 */
data class AudioNetData(
    val resName: String? = null,
    val resUrl: String? = null
)
