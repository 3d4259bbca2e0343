/*
 * Holds a single source, DEFAULT, with its string kept in type.
 */
package com.ju.lang.ad.constants

/** 广告媒体来源 */
enum class TorreRixAdSource(val type: String) {
    DEFAULT("")
}
