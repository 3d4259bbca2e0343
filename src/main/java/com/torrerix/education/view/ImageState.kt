/*
 * A two-value enum: UNLIT is declared first, so its ordinal is 0 and LIT's is 1.
 */
package com.torrerix.education.view

/** 音符/道具图片的点亮状态。 */
enum class ImageState {
    UNLIT,
    LIT
}
