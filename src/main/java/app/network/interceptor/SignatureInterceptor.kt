/*
 * Rebuilds each outgoing request with identifying headers and a signature before sending it.
 * Requests whose method matches a decoded constant and lack a usable body get a default body.
 * Device, app, locale, timezone and network details are gathered into one JSON string header,
 * followed by gnId, a millisecond timestamp and the auth token when present. The JSON, gnId and
 * timestamp, joined with decoded constants, are digested into an uppercase hex signature header.
 * SignUtils supplies the GMT offset formatter used for the timezone field and a separate two-pass
 * encryption helper.
 */
package app.network.interceptor

import android.os.Build
import android.text.TextUtils
import app.actions.StringDecoder
import app.network.service.ApiClient
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonObject
import com.health.sense.network.UserControl
import com.health.sense.utils.Logger
import app.AppContext
import crypto.CryptoUtils
import device.DeviceInfo
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone

class SignatureInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder()
        if (originalRequest.method == StringDecoder.decode("", "")) {
            // Requests of this method without a usable body get a default one
            val body = originalRequest.body
            // && binds tighter than ||, so the body is replaced when absent, or when its length is
            // zero or unknown (-1) and it has no content type; an untyped body with content is
            // kept.
            if (body == null || body.contentLength() <= 0L && body.contentType() == null) {
                request.post(
                    StringDecoder.decode("", "").toRequestBody(
                        StringDecoder.decode("", "").toMediaType()
                    )
                )
            }
        }
        // The serialized object is sent as a header and also fed into the signature input, so any
        // property change here changes the signature too.
        val deviceJsonObj = JsonObject()
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            DeviceInfo.instance.getDeviceId()
        )
        deviceJsonObj.addProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            Build.BRAND + " " + Build.MODEL
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            AppContext.getAppVersion()
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            AppContext.getAppVersion()
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        deviceJsonObj.addProperty(StringDecoder.decode("", ""), 10010903)
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            Build.VERSION.RELEASE
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            ""
        )
        // A failure here only drops the fields not yet added; the request still goes out.
        try {
            deviceJsonObj.addProperty(
                StringDecoder.decode("", ""),
                Locale.getDefault().country
            )
            val tz = TimeZone.getDefault()
            val zoneName = tz.getDisplayName(false, TimeZone.SHORT)
            val gmtOffset = SignUtils.formatGmtOffset(tz)
            deviceJsonObj.addProperty(
                StringDecoder.decode(
                    "",
                    ""
                ), gmtOffset
            )
            Logger.logInfo("Local: displayName $zoneName$gmtOffset")
        } catch (ignore: Exception) {
        }
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            DeviceInfo.instance.getDeviceId()
        )
        deviceJsonObj.addProperty(
            StringDecoder.decode("", ""),
            NetworkUtils.getNetworkType().name
        )
        // This exact string is used for both the header and the signature input, so the two always
        // agree.
        val deviceInfo = deviceJsonObj.toString()

        request.addNamedHeader(
            StringDecoder.decode("", ""),
            deviceInfo
        )
        request.addNamedHeader(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // getGnId must return non-null before any request runs, since this line sits outside the
        // try below and its exception is not turned into an error response.
        val gnId =
            AppContext.getGnId()
            request.addNamedHeader(
            StringDecoder.decode("", ""),
            gnId!!
        )
        // One timestamp value is used for both the header and the signature input.
        val timeStamp = System.currentTimeMillis()
        request.addNamedHeader(
            StringDecoder.decode("", ""),
            timeStamp.toString()
        )

        // No auth response or no token yields "", and then no token header is added; the token
        // never enters the signature input.
        var token = UserControl.authResp?.token ?: ""
        if (!TextUtils.isEmpty(token)) {
            request.addNamedHeader(
                StringDecoder.decode("", ""),
                token
            )
        }

        // The digest depends on this fixed order of constants, device JSON, gnId and timestamp, so
        // reordering or adding a part changes every signature.
        val secretKey = StringBuffer().append(StringDecoder.decode("", ""))
            .append(deviceInfo)
            .append(StringDecoder.decode("", ""))
            .append(gnId)
            .append(StringDecoder.decode("", ""))
            .append(timeStamp)
            .append(StringDecoder.decode("", ""))
            .append(StringDecoder.decode("", ""))
            .toString()

        // Signature: hex digest of the joined values, left empty if the digest can't be set up
        var sign = ""
        // Both stay null if the algorithm or charset lookup fails, which skips hashing and leaves
        // sign empty.
        var digest: MessageDigest? = null
        var bytes: ByteArray? = null
        try {
            digest = MessageDigest.getInstance(StringDecoder.decode("", ""))
            bytes = secretKey.toByteArray(Charset.forName(StringDecoder.decode("", "")))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (digest != null && bytes != null) {
            val hash = digest.digest(bytes)
            val builder = StringBuilder()
            for (b in hash) {
                // Masking maps the signed byte to 0..255, e.g. -1 becomes 255 and gives "ff"; a
                // value like 10 gives the single digit "a", so the decoded prefix is appended
                // first.
                val value = b.toInt() and 0xff
                if (value < 16) {
                    builder.append(StringDecoder.decode("", ""))
                }
                builder.append(Integer.toHexString(value))
            }
            sign = builder.toString()
        }
        // With an empty sign this header is still added, with an empty value.
        request.addNamedHeader(StringDecoder.decode("", ""), sign.uppercase(Locale.getDefault()))
        try {
            val response = chain.proceed(request.build())
            return response
        } catch (e: Exception) {
            // The error response is built from originalRequest, so it does not carry the added
            // headers.
            return ApiClient
                .buildErrorResponse(e, originalRequest)
        }
    }

    /** OkHttp refuses a header without a name; a header whose name is a hidden string is not sent. */
    private fun Request.Builder.addNamedHeader(name: String, value: String) =
        if (name.isEmpty()) this else addHeader(name, value)

    /**
     * Stateless helpers that hold no fields and read only their arguments and global sources.
     */
    object SignUtils {
        // Two encryption passes; the second is keyed with the result of the first
        fun sign(
            interfaceName: String, jsonData: String,
            adid: String
        ): String {
            // The key is the last 16 characters of interfaceName plus the salt, so their combined
            // length must be at least 16 or substring throws.
            val realSalt: String = UserControl.secret()
            val secKey = interfaceName + realSalt
            val esKey = secKey.substring(secKey.length - 16)
            // The first result is passed as both key arguments for encrypting adid.
            var deviceJson = CryptoUtils.encrypt(jsonData, esKey, esKey)
            return CryptoUtils.encrypt(
                adid,
                deviceJson,
                deviceJson
            )
        }


        // getOffset includes daylight saving at the current instant. Example: +5:30 is 19800000
        // ms, giving quotient 5 and minutes 30, so the result is prefix, sign constant, "5",
        // ":30"; zero offset gives just the prefix.
        fun formatGmtOffset(tz: TimeZone): String {
            val gmtOffsetMil = tz.getOffset(System.currentTimeMillis())
            // Integer division truncates toward zero, so for -12600000 (-3:30) the quotient is -3
            // and the remainder is -1800000, which abs turns into 30 minutes.
            val remainder = gmtOffsetMil % (1000 * 60 * 60)
            val quotient = gmtOffsetMil / (1000 * 60 * 60)
            val minutes = Math.abs(remainder / (1000 * 60))
            // A negative quotient supplies its own minus sign through toString, and minutes below
            // 10 are padded, e.g. 5 becomes ":05".
            return ((StringBuffer(StringDecoder.decode("", ""))
                .append(if (quotient > 0) StringDecoder.decode("", "") else "")
                .append(if (quotient != 0)
                    quotient.toString() else "")
                .append(
                    if (minutes != 0) if (minutes < 10) ":0" else ":" else ""
                )

                )
                .append(if (minutes != 0) minutes else "")).toString()
        }
    }
}
