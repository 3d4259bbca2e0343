/*
 * Runs coroutines on viewModelScope and reports their progress as LoadState values through
 * LiveData. suspendLaunch keeps one state per caller-chosen id in a shared map. launchScoped,
 * beginTask and endTask write a single state holder instead. Each launcher passes a LoadCallback
 * to its block, and the block decides when to report loading, success or failure. Exceptions go to
 * a failure handler, and complete always runs in a finally block.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {

    /**
     * Each state carries its id as a string; suspendLaunch builds it with id.toString(), so a null
     * id becomes "null".
     */
    sealed class LoadState(open val id: String, open val message: String? = null) : Serializable {
        data class Loading(override val id: String, override val message: String? = null) :
            LoadState(id, message)

        data class Success(override val id: String, override val message: String? = null) :
            LoadState(id, message)

        data class Failure(override val id: String, override val message: String? = null) :
            LoadState(id, message)
    }

    interface LoadCallback {
        suspend fun onLoading(message: String? = null)
        suspend fun onSuccess(message: String? = null)
        suspend fun onFailure(throwable: Throwable? = null)
    }

    /**
     * Null means no task has reported yet; the getter below hands out this same mutable holder.
     */
    private val stateHolder = MutableLiveData<LoadState?>(null)
    val loadStateLiveData: MutableLiveData<LoadState?> get() = stateHolder

    private val statesLiveData = MutableLiveData<ConcurrentMap<Any?, LoadState?>>()
    val statesMapLiveData: LiveData<ConcurrentMap<Any?, LoadState?>> get() = statesLiveData

    /**
     * Returns the published map, or a new empty map that becomes shared only once a callback
     * assigns it to statesLiveData.
     */
    @Synchronized
    private fun getOrCreateStates(): ConcurrentMap<Any?, LoadState?> {
        return statesLiveData.value ?: ConcurrentHashMap()
    }

    fun suspendLaunch(
        id: Any?,
        failed: suspend (callback: LoadCallback, throwable: Throwable) -> Unit = { _, _ -> },
        complete: suspend () -> Unit = {},
        block: suspend (callback: LoadCallback) -> Unit,
    ) {
        // Each state change is stored under the id and the whole map is published again
        val callback = object : LoadCallback {
            override suspend fun onLoading(message: String?) {
                getOrCreateStates().apply {
                    // put replaces any earlier state for this id, so each id keeps only its latest
                    // state. Assigning the same map instance again still notifies observers.
                    // LiveData.value must be set on the main thread, which is viewModelScope's
                    // default dispatcher.
                    put(id, LoadState.Loading(id.toString(), message))
                    statesLiveData.value = this
                }
            }

            override suspend fun onSuccess(message: String?) {
                getOrCreateStates().apply {
                    put(id, LoadState.Success(id.toString(), message))
                    statesLiveData.value = this
                }
            }

            override suspend fun onFailure(throwable: Throwable?) {
                getOrCreateStates().apply {
                    put(id, LoadState.Failure(id.toString(), throwable?.message))
                    statesLiveData.value = this
                }
            }
        }
        // Only Exception is caught, so Errors escape. Failure is not recorded automatically;
        // failed gets the callback so it can call onFailure itself.
        viewModelScope.launch {
            try {
                block(callback)
            } catch (e: Exception) {
                failed(callback, e)
            } finally {
                complete()
            }
        }
    }

    /**
     * The returned Job lets the caller cancel. Catching Throwable also routes cancellation into
     * error.
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
    ): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
            error(e)
        } finally {
            complete()
        }
    }

    fun launchScoped(
        id: String,
        failed: suspend (Throwable) -> Unit = {},
        complete: suspend () -> Unit = {},
        block: suspend (callback: LoadCallback) -> Unit,
    ) {
        val callback = object : LoadCallback {
            // Only onLoading switches to Main; onSuccess and onFailure set the value directly, so
            // they must be called on the main thread.
            override suspend fun onLoading(message: String?) {
                withContext(Dispatchers.Main) { stateHolder.value = LoadState.Loading(id, message) }
            }

            override suspend fun onSuccess(message: String?) {
                stateHolder.value = LoadState.Success(id, message)
            }

            // Keeps only the message, which is null when the throwable or its message is null.
            override suspend fun onFailure(throwable: Throwable?) {
                stateHolder.value = LoadState.Failure(id, throwable?.message)
            }

        }

        viewModelScope.launch {
            try {
                block(callback)
            } catch (e: Throwable) {
                e.printStackTrace()
                failed(e)
            } finally {
                complete()
            }
        }
    }

    /** 在主线程给 LiveData 设值，供协程里的任务调用。 */
    suspend fun <T> setValueSuspend(liveData: MutableLiveData<T>, value: T) =
        withContext(Dispatchers.Main) { liveData.value = value }

    /**
     * Extension form, so a subclass can write liveData.updateValue(x) inside a coroutine.
     */
    suspend fun <T> MutableLiveData<T>.updateValue(value: T) = setValueSuspend(this, value)

    /** 任务开始与结束：发布本视图模型的加载状态。 */
    suspend fun beginTask() = setValueSuspend(stateHolder, LoadState.Loading(javaClass.simpleName))

    suspend fun endTask() = setValueSuspend(stateHolder, LoadState.Success(javaClass.simpleName))

}
