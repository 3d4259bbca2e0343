package com.torrerix.education.view

/** 下落音符的状态：未点亮 / 点亮 */
enum class ImageState {
    UNLIT,
    LIT
}
