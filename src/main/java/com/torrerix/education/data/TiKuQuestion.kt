/*
 * Every field in both classes is nullable, so JSON lacking title, questionList or any item part
 * still maps, leaving those fields null.
 */
package com.torrerix.education.data

import java.io.Serializable

/** 题库接口返回的一套题: 标题与题目列表 */
class TiKuQuestion : Serializable {
    var title: String? = null
    var questionList: List<Item>? = null

    /** 一道题: 题干, 答案, 选项, 解析 */
    class Item : Serializable {
        var question: String? = null
        var answer: String? = null
        var options: List<String>? = null
        var explanation: String? = null
    }
}
