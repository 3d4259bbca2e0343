package com.torrerix.education.activity

fun List<String>.containsSameItems(other: List<String>): Boolean {
    if (this.size != other.size) return false
    return this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}
