package com.health.sense.network

import android.content.Context
import app.network.service.ApiClient
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.health.sense.cache.CacheControl
import com.health.sense.network.entity.model.UserPower
import com.health.sense.network.entity.req.FCMReq
import com.health.sense.network.entity.req.InitReq
import com.health.sense.network.entity.resp.AuthResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The signed-in account: the server's answer to initApp / thirdLogin, kept on the device. */
object UserControl {

    /** initApp's account type for this device (ThirdAccountInfo gives 2 and 3 to Facebook and Google). */
    private const val DEVICE_ACCOUNT = 1
    private const val DAY = 24 * 60 * 60 * 1000L
    private const val KEY_AUTH = "auth_resp"
    private const val KEY_AUTH_TIME = "auth_time"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs get() = Utils.getApp().getSharedPreferences("user_control", Context.MODE_PRIVATE)

    @Volatile
    var authResp: AuthResp? = null
        get() = field ?: prefs.getString(KEY_AUTH, null)?.let { Gson().fromJson(it, AuthResp::class.java) }
            .also { field = it }
        set(value) {
            field = value
            prefs.edit().putString(KEY_AUTH, value?.let { Gson().toJson(it) }).apply()
        }

    /** The user's id; each user has a database of their own under this name. */
    @JvmStatic
    fun id(): Long = authResp?.user?.id ?: 0L

    /** The account's shared secret with the server: its token. */
    @JvmStatic
    fun secret(): String = authResp?.token ?: ""

    @JvmStatic
    fun isLogin(): Boolean = secret().isNotEmpty()

    @JvmStatic
    fun getUserPower(): UserPower? = authResp?.userPower

    /** Paid, as the server last answered (the stand-in server never answers paid). */
    @JvmStatic
    fun isVip(): Boolean = getUserPower()?.isVip == 1

    /** Asks the server for a token when there is none or it is more than a day old. */
    suspend fun initUser() {
        if (isLogin() && System.currentTimeMillis() - prefs.getLong(KEY_AUTH_TIME, 0L) <= DAY) return
        val (response, error) = ApiClient.post { it.initApp(InitReq(DEVICE_ACCOUNT)) }
        val auth = response?.data
        if (error == null && auth != null) {
            authResp = auth
            prefs.edit().putLong(KEY_AUTH_TIME, System.currentTimeMillis()).apply()
        }
    }

    /** Asks the server for the account's power and keeps it. */
    suspend fun refreshUserPower(onSuccess: ((userPower: UserPower) -> Unit)?, onFailure: (() -> Unit)?) {
        val (response, error) = ApiClient.post { it.getUserPower() }
        val power = response?.data?.userPower
        val auth = authResp
        if (error == null && power != null && auth != null) {
            authResp = auth.copy(userPower = power)
            onSuccess?.invoke(power)
        } else {
            onFailure?.invoke()
        }
    }

    /** A new push token from FCM: kept, and sent to the server. */
    @JvmStatic
    fun savePushToken(token: String) {
        CacheControl.setUserToken(token)
        syncToken(token)
    }

    /** Sends the push token to the server and syncs the records (the app calls it on going to the background). */
    @JvmStatic
    fun syncToken(token: String?) {
        if (!isLogin()) return
        scope.launch {
            val pushToken = if (token.isNullOrEmpty()) CacheControl.userToken else token
            if (!pushToken.isNullOrEmpty()) ApiClient.post { it.updateFcmToken(FCMReq(pushToken)) }
            RecordSync.sync()
        }
    }
}
