// Stand-in for the OM mediation SDK's TopOn native load listener (mediation.adapter.NativeLoadListener), the native
// twin of BannerListener: a fill reports the top ad's price and network and then loaded; a failure reports its code.
package mediation.adapter

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeLoadListener(val adapter: TopOnNativeAdapter, val placementId: String) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        val info = adapter.nativeAd?.checkAdStatus()?.atTopAdInfo
        if (info == null) {
            adapter.a(2, "load failed")
            return
        }
        adapter.e(info.ecpm)
        adapter.c(TopOnAdInfoMapper.mapNetworkId(info.networkFirmId))
        adapter.h()
    }

    override fun onNativeAdLoadFail(adError: AdError?) {
        adapter.a(adError?.code?.toIntOrNull() ?: 100, adError?.desc)
    }
}
