/*
 * Each recording way keeps its Chinese display label in type.
 */
package com.torrerix.education.data

/** 错题的记录方式 */
enum class ErrorNoteBooksEnum(val type: String) {
    NATIVE_LOAD("手动记录"),
    KNOWLEDGE_RUN_GAME_LOAD("知识跑酷"),
    IDIOMS_PICK_GAME_LOAD("成语配对"),
}
