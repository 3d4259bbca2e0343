/*
 * requestQuestion swaps one random pair of unequal characters in the idiom, publishes the
 * scrambled text and remembers the two swapped indices. submitAnswer posts whether the selected
 * indices are exactly that pair. requestQuestion must run first, because until then wrongIndices
 * is empty and only an empty selection counts as correct.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.random.Random

/**
 * 成语找错：把成语中两个不同的字互换位置出题，用户选出放错位置的两个字
 */
class IdiomFindMistakesViewModel : ViewModel() {
    private val fourCharacters = MutableLiveData<String>()
    private val result = MutableLiveData<Boolean>()

    /** 当前题目中放错位置的两个下标 */
    private var wrongIndices = emptySet<Int>()

    fun fourCharacters(): LiveData<String> = fourCharacters

    fun resultLiveData(): LiveData<Boolean> = result

    /** 为第 [index] 关的成语 [name] 出题 */
    fun requestQuestion(name: String, index: Int) {
        val pairs = mutableListOf<Pair<Int, Int>>()
        for (i in name.indices) {
            for (j in i + 1 until name.length) {
                // Only pairs of different characters qualify, so the swap always changes the text.
                // An idiom made of a single repeated character has no pairs and is shown
                // unchanged, with nothing to find.
                if (name[i] != name[j]) pairs.add(i to j)
            }
        }
        if (pairs.isEmpty()) {
            wrongIndices = emptySet()
            fourCharacters.value = name
            return
        }
        // For 画蛇添足, drawing the pair (0, 2) yields 添蛇画足 and records {0, 2}.
        val (first, second) = pairs[Random.nextInt(pairs.size)]
        val chars = name.toCharArray()
        chars[first] = name[second]
        chars[second] = name[first]
        wrongIndices = setOf(first, second)
        fourCharacters.value = String(chars)
    }

    /** 选中的下标恰好是放错的两个字时答对 */
    fun submitAnswer(selectedIndices: Set<Int>, index: Int) {
        // Set equality ignores order, so {2, 0} matches {0, 2}. Any extra or missing index makes
        // the answer wrong.
        result.value = selectedIndices == wrongIndices
    }
}
