/*
 * Keeps level state for three games in LiveData: loadData parses the level list from JSON, the
 * level index moves through selectLevel, nextLevel and the saved-progress pair, and the answer
 * lock and game state are flags the screen observes. Levels must be loaded before setSavedProvider
 * or selectLevel, because both accept only an index below the loaded count. The option and
 * character pickers read the loaded list and skip every level whose name equals the current one.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeLevelData

/**
 * 知识跑酷、成语配对与看图猜成语共用的关卡进度: 关卡 (看图识名, 名称为答案) 列表, 当前关卡, 作答锁定, 跑酷的游戏状态,
 * 以及关卡进度的保存与恢复 (保存内容为当前关卡序号)
 */
class KnowledgeParkourViewModel : ViewModel() {

    /**
     * Only reset and release set STOP, startGame sets START and showResult sets RESUME.
     */
    enum class GameState { START, STOP, RESUME }

    private val levelsData = MutableLiveData<List<KnowledgeLevelData>>()
    private val currentLevelData = MutableLiveData<Int>()
    private val answerLocked = MutableLiveData(false)
    private val gameStateData = MutableLiveData(GameState.STOP)

    val levels: LiveData<List<KnowledgeLevelData>> get() = levelsData
    val currentLevel: LiveData<Int> get() = currentLevelData
    val isAnswerLocked: LiveData<Boolean> get() = answerLocked
    val gameState: LiveData<GameState> get() = gameStateData

    fun loadData(json: String) {
        // A null result from Gson becomes an empty list, so levels is never null after a load.
        levelsData.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type).orEmpty()
        // The index is set only on the first load, so reloading keeps the current level.
        if (currentLevelData.value == null) {
            currentLevelData.value = 0
        }
    }

    /** 从保存的进度恢复当前关卡 */
    fun setSavedProvider(provider: () -> String?) {
        // A missing or non-numeric saved value leaves the current level as it is.
        val saved = provider()?.toIntOrNull() ?: return
        selectLevel(saved)
    }

    /** 交出当前进度以便保存 */
    fun saveProgress(save: (String) -> Unit) {
        save((currentLevelData.value ?: 0).toString())
    }

    fun selectLevel(index: Int) {
        val count = levelsData.value?.size ?: 0
        if (index in 0 until count) {
            currentLevelData.value = index
        }
    }

    /** 进入下一关, 最后一关之后回到第一关 */
    fun nextLevel() {
        val count = levelsData.value?.size ?: 0
        if (count == 0) return
        // Wraps at the end, e.g. with 5 levels index 4 becomes (4 + 1) % 5 = 0.
        currentLevelData.value = ((currentLevelData.value ?: 0) + 1) % count
        answerLocked.value = false
    }

    /** 重玩本关 */
    fun retryLevel() {
        answerLocked.value = false
        // Setting the same index again still notifies observers, which redraws the level.
        currentLevelData.value = currentLevelData.value ?: 0
    }

    /** 四个选项: 本关与另外三关, 顺序打乱 */
    fun getOptions(level: KnowledgeLevelData): List<KnowledgeLevelData> {
        val others = levelsData.value.orEmpty().filter { it.name != level.name }.shuffled().take(3)
        return (others + level).shuffled()
    }

    /** 成语配对的候选字: 本关的第二、四个字与其他关卡的字, 共六个, 顺序打乱 */
    fun answerChars(level: KnowledgeLevelData): List<Char> {
        // For 画龙点睛 this gives 龙 and 睛; names shorter than four characters give fewer.
        val answer = listOfNotNull(level.name.getOrNull(1), level.name.getOrNull(3))
        val others = levelsData.value.orEmpty().filter { it.name != level.name }
            .flatMap { it.name.toList() }.filter { it !in answer }.distinct().shuffled()
        // Fills up to six with other levels' distinct characters; if there are too few, the list
        // is shorter.
        return (answer + others.take(6 - answer.size)).shuffled()
    }

    /** 看图猜成语的候选字: 本关名称的前 count 个字与另外 otherLevels 关的字, 顺序打乱 */
    fun buildLetters(level: KnowledgeLevelData, count: Int, otherLevels: Int): List<Char> {
        val others = levelsData.value.orEmpty().filter { it.name != level.name }.shuffled().take(otherLevels)
        return (level.name.take(count).toList() + others.flatMap { it.name.take(count).toList() }).shuffled()
    }

    fun markAnswered() {
        answerLocked.value = true
    }

    fun reset() {
        answerLocked.value = false
        gameStateData.value = GameState.STOP
    }

    fun startGame() {
        gameStateData.value = GameState.START
    }

    fun showResult() {
        gameStateData.value = GameState.RESUME
    }

    fun restartGame() {
        nextLevel()
    }

    fun release() {
        gameStateData.value = GameState.STOP
    }
}
