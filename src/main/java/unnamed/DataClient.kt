/*
 * Fetches one ChouData object asynchronously through Retrofit with Gson conversion. The caller's
 * callback runs only when a response arrives with a body.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DataClient {
    private val retrofit = Retrofit.Builder()
        .baseUrl(StringDecoder.encode(""))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private var service: RandomApi? = null

    fun fetch(callback: (ChouData) -> Unit) {
        // A new RandomApi proxy is created and stored on every fetch, replacing the previous one.
        service = retrofit.create(RandomApi::class.java)
        service?.getRandomData()?.enqueue(object : Callback<ChouData?> {
            override fun onResponse(call: Call<ChouData?>, response: Response<ChouData?>) {
                // Error responses carry no body and are ignored like failures
                response.body()?.let(callback)
            }

            // Network failures are dropped, so the callback never runs for them.
            override fun onFailure(call: Call<ChouData?>, t: Throwable) {
            }
        })
    }
}
