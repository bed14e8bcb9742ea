package app

import android.app.Application
import android.content.Context
import androidx.core.graphics.ColorUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import device.DeviceInfo
import java.util.Locale

/**
 * Holder of the application context, with the app-wide locale and colour helpers. `com.health.sense.CTX`
 * is this object under its other name.
 */
object AppContext {

    private var holder: Application? = null

    /** Set by the application at start (CustomApp.onCreate); until then utilcode's Utils finds it. */
    @JvmStatic
    var application: Application
        @JvmName("application0") get() = holder ?: Utils.getApp()
        set(value) {
            holder = value
        }

    /** The same application under the other spellings its callers use. */
    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getApp(): Application = application

    @JvmStatic
    fun appContext(): Application = application

    @JvmStatic
    fun context(): Application = application

    @JvmStatic
    val app: Application
        @JvmName("app0") get() = application

    @JvmStatic
    val instance: Application
        @JvmName("instance0") get() = application

    /** The device's language code, e.g. "en". */
    fun currentLanguage(): String = Locale.getDefault().language

    /** The device's region (country) code, e.g. "US". */
    fun getRegion(): String = Locale.getDefault().country

    /** [from] at [fraction] 0, [to] at 1, blended in between. */
    fun blendColor(fraction: Float, from: Int, to: Int): Int =
        ColorUtils.blendARGB(from, to, fraction.coerceIn(0f, 1f))

    /** The app's version name, as SignatureInterceptor sends it. */
    @JvmStatic
    fun getAppVersion(): String? = AppUtils.getAppVersionName()

    /** The id SignatureInterceptor signs with; its meaning is not known, so it is the device id. */
    @JvmStatic
    fun getGnId(): String? = DeviceInfo.instance.getDeviceId()
}
