/*
 * Sealed set of text search navigation targets, each pairing a destination id with a description.
 * SearchResult is the only one.
 */
package com.torrerix.education.activity

import com.torrerix.education.R
import unnamed.StringCodec

sealed class TextSearchRoute(val destination: Int, val description: String) {
    /**
     * Returns the same value as destination.
     */
    val destinationId: Int get() = destination

    object SearchResult : TextSearchRoute(R.id.fragment_text_search_result, StringCodec.decode(""))
}
