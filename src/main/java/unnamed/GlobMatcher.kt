package unnamed

import java.util.Stack

/*
 * Utility class for Glob pattern matching.
 */
class GlobMatcher(private val pattern: String, private val ignoreCase: Boolean = false) {
    private fun indexOfMatch(str: String, strStartIndex: Int, search: String): Int {
        val searchlen = search.length
        val endIndex = str.length - searchlen
        return if (endIndex < strStartIndex || strStartIndex > endIndex) -1 else {
            var i = strStartIndex
            while (!regionMatchesAt(str, i, search)) {
                if (i == endIndex) return -1
                i++
            }
            i
        }
    }
    private fun regionMatchesAt(str: String, strStartIndex: Int, search: String): Boolean {
        return str.regionMatches(strStartIndex, search, 0, search.length, ignoreCase)
    }
    private fun splitPattern(text: String): Array<String> {
        val wildcards = text.indexOf('?')
        val asterisks = text.indexOf('*')
        return if (wildcards == -1 && asterisks == -1) {
            arrayOf(text)
        } else {
            val ch = text.toCharArray()
            val list: MutableList<String> = ArrayList()
            val buffer = StringBuilder()
            for (i in ch.indices) {
                when (ch[i]) {
                    '?', '*' -> {
                        if (buffer.isNotEmpty()) {
                            list.add(buffer.toString())
                            buffer.setLength(0)
                        }
                        if (ch[i] == '?') list.add("?")
                        else if (list.isEmpty() || i > 0 && list[list.size - 1] != "*") list.add("*")
                    }

                    else -> {
                        buffer.append(ch[i])
                    }
                }
            }
            if (buffer.isNotEmpty()) list.add(buffer.toString())
            list.toTypedArray()
        }
    }

    // Matchers are equal when their patterns are equal; ignoreCase is not compared.
    override fun equals(other: Any?): Boolean {
        return if (other === this) true else if (other is GlobMatcher) other.pattern == pattern else false
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }

    override fun toString(): String {
        return pattern
    }

    /**
     * Execute the glob pattern.
     * @param text The string to match
     * @return true if a match was found, false otherwise
     */
    fun matches(text: String): Boolean {
        // Split the search pattern on special tokens, making sure the
        // special tokens are included
        val patterns = splitPattern(pattern)
        // The position in the search text (text)
        var textPosition = 0
        // Wildcard detection
        var wildcard = false
        // Temporary storage for backtracking
        val stack = Stack<IntArray>()
        // Store the found element or -1 if nothing found
        var foundIndex: Int
        var j = 0
        // While we need to process patterns...
        while (true) {
            // Try to resume if possible
            if (stack.size > 0) {
                val resume = stack.pop()
                j = resume[0]
                textPosition = resume[1]
                wildcard = true
            }
            while (j < patterns.size) {
                // Test for single char wildcard
                if (patterns[j] == "?") {
                    wildcard = false
                    textPosition++
                    // Break out of while loop if there is nothing left to test
                    if (textPosition > text.length) break
                } else if (patterns[j] == "*") {
                    // Test for multi char wildcard
                    wildcard = true
                    // If this pattern is last then we just want to end
                    if (j == patterns.size - 1) textPosition = text.length
                } else {
                    if (wildcard) {
                        // Test for string after the wildcard
                        foundIndex = indexOfMatch(text, textPosition, patterns[j])
                        // If not found then we cant continue with this pattern
                        if (foundIndex == -1) break
                        // Try looking for the string again if it is contained
                        val nextIndex = indexOfMatch(text, foundIndex + 1, patterns[j])
                        if (nextIndex >= 0) stack.push(intArrayOf(j, nextIndex))
                        textPosition = foundIndex
                    } else {
                        foundIndex = textPosition
                        // Test for matching substring
                        if (!regionMatchesAt(text, foundIndex, patterns[j])) break
                    }
                    wildcard = false
                    textPosition += patterns[j].length
                }
                j++
            }
            // If we have matched all patterns and used all of the text then we have a match.
            if (j == patterns.size && textPosition == text.length) return true
            if (stack.size <= 0) break
        }
        return false
    }

    companion object {
        /**
         * Compile a glob pattern.
         * @param pattern The glob pattern to compile
         * @return The compiled pattern
         */
        fun compile(pattern: String): GlobMatcher {
            return GlobMatcher(pattern)
        }
    }
}
