/*
 * Serializable pair of nullable strings, part1 and part2, both null by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class SayingData(
    var part1: String? = null,
    var part2: String? = null
) : Serializable
