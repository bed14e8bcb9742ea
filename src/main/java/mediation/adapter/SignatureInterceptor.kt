/*
 * Adds the same set of signing headers to every OkHttp request. The constructor gathers app,
 * device, screen and config values into one JSON string and picks a timestamp and a random nonce.
 * It then signs the three together with AdLoadConfig.secretKey through DeviceInfo.hash. intercept
 * only copies those fixed values into headers, so a new timestamp or nonce needs a new instance.
 */
package mediation.adapter

import android.os.Build
import android.text.TextUtils
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.http.RealInterceptorChain
import app.AppContext
import org.json.JSONObject
import java.util.Locale
import java.util.Random
import java.util.TreeMap
import android.content.res.Resources

class SignatureInterceptor : Interceptor {
    var bundle: String = ""
    var baseParams = ""
    var timestamp: Long = 0
    var nonce = ""
    var sign = ""

    /**
     * Any Exception stops the build part way. Fields already set keep their values, the rest stay
     * empty strings or 0, and intercept still sends them all.
     */
    init {
        try {
            bundle = AdLoadConfig.bundleId
            val context = AppContext.getContext()
            val jsonObject = JSONObject()
            jsonObject.put("iduc", 2)
            jsonObject.put("az36", bundle)
            jsonObject.put("yolk", Build.BRAND.lowercase(Locale.ENGLISH))
            jsonObject.put("jys8", Build.MODEL)
            jsonObject.put("kgz2", Build.VERSION.SDK_INT.toString())
            // JSONObject.put replaces the earlier string under the same key, so the number is what
            // gets sent.
            jsonObject.put("kgz2", Build.VERSION.SDK_INT)
            jsonObject.put("b824", Build.VERSION.RELEASE)
            val configuration = Resources.getSystem().configuration
            val locale = configuration.locales[0]
            val language = if (configuration.locales.size() > 0) {
                configuration.locales[0].language
            } else {
                locale.language
            }
            jsonObject.put("nq3x", language)
            jsonObject.put("kace", DeviceInfo.getDeviceId(context))
            // Version info is read from the package only while DeviceInfo.versionCode is 0. The
            // values are stored back into DeviceInfo so later instances skip the lookup.
            if (DeviceInfo.versionCode == 0 && context != null) {
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (DeviceInfo.versionCode == 0) {
                        val versionCode = packageInfo.versionCode
                        if (versionCode != 0) {
                            DeviceInfo.versionCode = versionCode
                        }
                    }
                    if (TextUtils.isEmpty(DeviceInfo.versionName) && !TextUtils.isEmpty(packageInfo.versionName)) {
                        DeviceInfo.versionName = packageInfo.versionName
                    }
                } catch (t: Throwable) {
                }
            }
            jsonObject.put("x4hj", DeviceInfo.versionCode)
            jsonObject.put("qfvp", context?.packageName ?: "")
            jsonObject.put("s53v", DeviceInfo.getNetworkInfo(context))
            jsonObject.put("j11h", AdLoadConfig.appId)
            jsonObject.put("u2bt", AdLoadConfig.channel)
            jsonObject.put("fbzk", "1.8.6.0")
            jsonObject.put("s7n7", 101080600)
            jsonObject.put("xis6", 1)
            // Screen size is taken from the system display metrics only when the cached value is
            // not positive.
            if (DeviceInfo.screenWidth <= 0) {
                DeviceInfo.screenWidth = Resources.getSystem().displayMetrics.widthPixels
            }
            jsonObject.put("screen_width", DeviceInfo.screenWidth)
            if (DeviceInfo.screenHeight <= 0) {
                DeviceInfo.screenHeight = Resources.getSystem().displayMetrics.heightPixels
            }
            jsonObject.put("screen_height", DeviceInfo.screenHeight)
            baseParams = jsonObject.toString()
            timestamp = System.currentTimeMillis()
            val chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val random = Random()
            val randomStringBuilder = StringBuilder()
            // Builds ten characters, each picked by nextInt(62) from the 62-symbol alphabet above,
            // so every index from 0 to 61 is valid.
            for (i in 0..9) {
                val number = random.nextInt(62)
                randomStringBuilder.append(chars[number])
            }
            nonce = randomStringBuilder.toString()
            // TreeMap sorts the keys, so the signed text is always
            // base=...&nonce=...&timestamp=...& followed by key= and the secret key.
            val map = TreeMap<String, Any?>()
            map["base"] = baseParams
            map["nonce"] = nonce
            map["timestamp"] = timestamp
            val builder = StringBuilder()
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                // Never true here, since the map holds only base, nonce and timestamp.
                if (!TextUtils.isEmpty(key) && key == "content") {
                    continue
                }
                builder.append(key).append("=").append(value).append("&")
            }
            val sign = DeviceInfo.hash(
                builder.append("key").append("=").append(AdLoadConfig.secretKey).toString()
            )
            // A null hash leaves sign empty. Otherwise it is upper-cased with an English locale,
            // so the result does not depend on the device locale.
            this.sign = if (sign != null) {
                sign.uppercase(Locale.ENGLISH)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp to pass a RealInterceptorChain; any other Chain throws
        // ClassCastException.
        val realChain = chain as RealInterceptorChain
        val originRequest = realChain.request()
        val newRequestBuilder = originRequest.newBuilder()
        // addHeader appends, so a request already carrying one of these names ends up with both
        // values.
        newRequestBuilder.addHeader("base", baseParams)
        newRequestBuilder.addHeader("timestamp", timestamp.toString())
        newRequestBuilder.addHeader("nonce", nonce)
        newRequestBuilder.addHeader("sign", sign)
        if (!TextUtils.isEmpty(bundle)) {
            newRequestBuilder.addHeader("x-request-bundle", bundle)
        }
        return realChain.proceed(newRequestBuilder.build())
    }
}
