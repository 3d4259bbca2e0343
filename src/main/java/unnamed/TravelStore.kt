/*
 * Process-wide LiveData for a travel list, its backup, and message, loading and success states.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.component.data.Travel

object TravelStore {
    /**
     * Reassigning this var leaves existing observers on the old LiveData.
     */
    var travels: MutableLiveData<List<Travel>> = MutableLiveData()

    var travelsBackup: MutableLiveData<List<Travel>> = MutableLiveData()

    val message: MutableLiveData<String> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val success: MutableLiveData<Boolean> = MutableLiveData()
}
