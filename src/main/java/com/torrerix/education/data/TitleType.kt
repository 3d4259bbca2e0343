/*
 * Each constant carries its display title in value; None carries an empty string, and the other
 * nine carry subject names.
 */
package com.torrerix.education.data

/** 题库分类及其标题 */
enum class TitleType(val value: String) {
    None(""),
    TextDocuments("文字处理"),
    SpreadSheet("电子表格"),
    Presentations("演示文稿"),
    QualityKindergarten("幼儿园综合素质"),
    KnowledgeKindergarten("幼儿园保教知识"),
    QualityPrimary("小学综合素质"),
    KnowledgePrimary("小学教育教学知识"),
    QualityMiddle("中学综合素质"),
    KnowledgeMiddle("中学教育知识"),
}
