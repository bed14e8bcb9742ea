/*
 * Declares the Retrofit endpoints the app calls. Each is a suspending POST that returns the
 * server's BaseResponse wrapper, so callers such as ApiClient.post read the payload, code and
 * message from one shape. Endpoints that take a request object send it as the serialized body, and
 * the rest post with no body. Endpoints with no payload use BaseResponse<Void>, so their data can
 * only be null and only the code and message matter.
 */
package app.network.service

import com.health.sense.network.entity.BaseResponse
import com.health.sense.network.entity.req.ArticlesDetailReq
import com.health.sense.network.entity.req.ArticlesReq
import com.health.sense.network.entity.req.DownDataReq
import com.health.sense.network.entity.req.FCMReq
import com.health.sense.network.entity.req.FeedbackReq
import com.health.sense.network.entity.req.InitReq
import com.health.sense.network.entity.req.RecipeReq
import com.health.sense.network.entity.req.ThirdLoginReq
import com.health.sense.network.entity.req.UpdateAfInfoReq
import com.health.sense.network.entity.req.UploadDataReq
import com.health.sense.network.entity.resp.ArticlesDetailResponse
import com.health.sense.network.entity.resp.ArticlesResponse
import com.health.sense.network.entity.resp.AuthResp
import com.health.sense.network.entity.resp.DownDataResp
import com.health.sense.network.entity.resp.FCMTokenResp
import com.health.sense.network.entity.resp.FeedbackResp
import com.health.sense.network.entity.resp.QueryPayGoodsResp
import com.health.sense.network.entity.resp.RecipeResp
import com.health.sense.network.entity.resp.UserPowerResp
import com.health.sense.network.entity.resp.VersionResp
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("/api/sys/recipeList")
    suspend fun fetchRecipes(@Body req: RecipeReq): BaseResponse<RecipeResp>


    // 检测更新
    @POST("/interface/getNewVersion")
    suspend fun fetchLatestVersion(): BaseResponse<VersionResp>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path, while the
     * slash-prefixed paths replace that path from the host root; the two forms match only when the
     * base URL has no path of its own.
     */
    @POST("api/user/updateAfInfo")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Void>

    /**
     * Like updateAfInfo, this path has no leading slash and so resolves relative to the base URL's
     * path.
     */
    @POST("api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    @POST("/interface/articleDetail")
    suspend fun getArticleDetail(@Body req: ArticlesDetailReq): BaseResponse<ArticlesDetailResponse>

    @POST("/api/user/syncData")
    suspend fun syncData(@Body req: DownDataReq): BaseResponse<DownDataResp>

    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    @POST("/interface/userFeedback")
    suspend fun submitFeedback(@Body req: FeedbackReq): BaseResponse<FeedbackResp>

    @POST("/api/user/uploadData")
    suspend fun uploadData(@Body req: UploadDataReq): BaseResponse<Void>

    @POST("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    @POST("/api/user/fcmToken")
    suspend fun updateFcmToken(@Body req: FCMReq): BaseResponse<FCMTokenResp>

    @POST("/interface/articleList")
    suspend fun getArticleList(@Body req: ArticlesReq): BaseResponse<ArticlesResponse>

    /**
     * initApp and thirdLogin both return AuthResp, so either call can supply the auth result.
     */
    @POST("/api/initApp")
    suspend fun initApp(@Body req: InitReq): BaseResponse<AuthResp>

    @POST("/accountApi/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

}
