package com.torrerix.education.data

/** 题目记录的来源: 作答, 笔记, 收藏, 错题 */
enum class ExamAction {
    Answer, Note, Star, Wrong
}
