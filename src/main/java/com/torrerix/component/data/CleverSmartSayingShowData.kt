package com.torrerix.component.data

/**
 * 智慧名言条目
 */
data class CleverSmartSayingShowData(
    var idiom: String? = "",
    var origin: String? = "",
    var explanation: String? = "",
    var introduction: String? = "",
)
