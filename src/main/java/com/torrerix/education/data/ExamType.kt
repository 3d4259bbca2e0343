/*
 * Question bank kinds. ExamTableData and ExamTableNoteData keep one of these in their exam_type
 * column.
 */
package com.torrerix.education.data

/** 题库类型 */
enum class ExamType {
    None, Computer, Teacher, SpringCloud, StepMusic, GoldTopEXM1, GoldTopEXM4
}
