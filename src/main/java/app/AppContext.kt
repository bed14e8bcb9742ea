package app

import android.app.Application
import android.content.Context
import androidx.core.graphics.ColorUtils
import com.blankj.utilcode.util.AppUtils
import device.DeviceInfo
import java.util.Locale

/**
 * Holder of the application context, with the app-wide locale and colour helpers.
 */
object AppContext {

    /** Set by the application at start. */
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    fun getContext(): Context? = application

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
