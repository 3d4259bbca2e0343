/*
 * Both the record and its nested image URL type are serializable, so a record with its images can
 * be passed as one object. The remark, image list and level have defaults.
 */
package com.torrerix.education.data

import java.io.Serializable

/** 一条错题记录: 时间, 记录方式, 备注, 图片, 来源关卡 */
data class ErrorNoteBooksData(
    val recordDate: Long,
    val recordWay: ErrorNoteBooksEnum,
    val recordRemark: String = "",
    val imgUrls: List<NotesUrls> = emptyList(),
    val gameLevel: Int = 0,
) : Serializable {
    data class NotesUrls(val imgUrl: String) : Serializable
}
