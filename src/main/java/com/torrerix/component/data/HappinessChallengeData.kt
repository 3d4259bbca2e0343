package com.torrerix.component.data

/** 幸福挑战的一项：名称与是否已选（非空即已选）。 */
data class HappinessChallengeData(
    var name: String? = null,
    var isSelected: String = "",
)
