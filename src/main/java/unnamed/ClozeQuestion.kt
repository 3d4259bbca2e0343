package unnamed

/** 完形填空的一道题：原句、挖空位置、正确答案和选项 */
data class ClozeQuestion(
    val originalSentence: String?,
    val blankIndex: Int?,
    val correctAnswer: String?,
    val optionList: List<String?>?
)
