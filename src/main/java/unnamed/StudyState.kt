/*
 * Process-wide singleton holding shared study state: LiveData for progress, selection, count,
 * score, status and the IdiomStudy list, plus plain mutable paging and current-item fields.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.torrerix.education.data.IdiomStudy

object StudyState {

    val progressLiveData: MutableLiveData<Int> = MutableLiveData()
    val selectedLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts at 0; the other LiveData hold no value until set.
     */
    val countLiveData: MutableLiveData<Int> = MutableLiveData(0)
    val scoreLiveData: MutableLiveData<Int> = MutableLiveData()
    val statusLiveData: MutableLiveData<Int> = MutableLiveData()
    val idiomListLiveData: MutableLiveData<MutableList<IdiomStudy>> = MutableLiveData()
    var pendingResult: Any? = null
    var pageIndex: Int = 0
    var currentItem: Int = 0
    val checkedMap: Map<Int, Boolean> = emptyMap()

}
