/*
 * Adds an integer quiz type and a quiz image URL to the shared style fields.
 */
package com.torrerix.component.data

import java.io.Serializable

class KnowledgeQuizViewData(
    var type: Int = 0,
    var quizImgUrl: String = ""
) : BaseJsonViewData(), Serializable
