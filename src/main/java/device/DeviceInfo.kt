package device

import android.annotation.SuppressLint
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/** This device's identity (smallest version: the members its callers use). */
class DeviceInfo {

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    companion object {
        @JvmField
        val instance = DeviceInfo()
    }
}
