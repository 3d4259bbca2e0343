package com.torrerix.component.data

/** 一道速算题：question1 sign question2 = answer；myAns 为作答 */
data class CommonBrains(
    val question1: String,
    val question2: String,
    val answer: String,
    var myAns: String,
    val sign: String
)
