/*
 * Serializable pair of a name and an image URL, both empty by default.
 */
package com.torrerix.education.data

import java.io.Serializable

data class KnowledgeLevelData(
    var name: String = "",
    var imageUrl: String = ""
) : Serializable
