/*
 * Retrofit service with one GET call whose body is parsed as ChouData.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

interface RandomApi {
    @GET("api/wenchangdijunrandom")
    fun getRandomData(): Call<ChouData>
}
