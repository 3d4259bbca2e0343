/*
 * Holds daily idiom and poem learning records read from the DAO. observeDayData swaps in a fresh
 * seven-day LiveData query. getByDate suspends for a single record. Insert and update calls go
 * through the base launch, whose error handler rethrows on the main thread.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.DayLearnIdiomPoemDao

class IdiomDataViewModel(private val dao: DayLearnIdiomPoemDao) : BaseViewModel() {

    val dayEntity: LiveData<DayLearnIdiomPoemEntity> = MutableLiveData()
    /**
     * The setter is private so that only observeDayData replaces this query. Callers should
     * observe it through that method rather than directly.
     */
    var dayEntities: LiveData<List<DayLearnIdiomPoemEntity>> = MutableLiveData()
        private set

    fun observeDayData(
        date: Long,
        owner: LifecycleOwner,
        observer: Observer<List<DayLearnIdiomPoemEntity>>
    ) {
        // Detaches the owner from the previous query first. Otherwise the owner would keep getting
        // updates for the earlier date after reassignment.
        dayEntities.removeObservers(owner)
        dayEntities = dao.getRecentSevenDays(date)
        dayEntities.observe(owner, observer)
    }

    //插入数据
    fun insertNewData(data: DayLearnIdiomPoemEntity) = launch(
        block = {
            dao.insert2(data)
        },
        error = {
            withContext(Dispatchers.Main) {
                // Wraps the failure's text in IllegalStateException and throws it on
                // Dispatchers.Main.
                throw IllegalStateException("${it}")
            }
        }
    )


    //查询指定日期的学习
    suspend fun getByDate(date: Long): DayLearnIdiomPoemEntity? {
        // Suspends and returns whatever the DAO gives, including null.
        return dao.getByDate(date)
    }

    //更新指定日期的学习时间
    fun updateDateOfLearnTime(date: Long, duration: Long) = launch(
        block = {
            dao.updateLearnTime(duration, date)
        },
        error = {
            withContext(Dispatchers.Main) {
                // The DAO takes duration before date, the reverse of this method's parameters.
                throw IllegalStateException("${it}")
            }
        }
    )

    //更新指定日期的 学习诗词 和成语的 数量
    fun updatePoemAndIdiom(date: Long, idiomCount: Long,poemCount:Long) = launch(
        block = {
            dao.updateCounts(idiomCount,poemCount, date)
        },
        error = {
            withContext(Dispatchers.Main) {
                throw IllegalStateException("${it}")
            }
        }
    )
}
