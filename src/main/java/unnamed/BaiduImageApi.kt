/*
 * Retrofit service with one suspend POST call that sends a ScanRequest as the body and returns
 * Response<ScanResponse> for general object recognition.
 */
package unnamed

import com.torrerix.component.data.Response
import com.torrerix.component.data.ScanRequest
import com.torrerix.component.data.ScanResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface BaiduImageApi {
    @POST("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral")
    suspend fun advancedGeneral(@Body scanRequest: ScanRequest): Response<ScanResponse>//通用物体识别
}
