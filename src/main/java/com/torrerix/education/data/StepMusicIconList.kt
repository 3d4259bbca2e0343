/*
 * ArrayList of nested Icon records, each a title and an image string.
 */
package com.torrerix.education.data

/** 乐理符号列表 */
class StepMusicIconList : ArrayList<StepMusicIconList.Icon>() {
    data class Icon(val title: String = "", val image: String = "")
}
