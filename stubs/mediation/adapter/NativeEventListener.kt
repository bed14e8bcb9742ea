// Stand-in for the OM mediation SDK's TopOn native event listener (mediation.adapter.NativeEventListener): an
// impression reports shown and its revenue, a click reports clicked.
package mediation.adapter

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class NativeEventListener(val adapter: TopOnNativeAdapter) : ATNativeEventListener {
    override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
        adapter.i()
        adapter.f(TopOnAdInfoMapper.toAdValue(info))
    }

    override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) = adapter.a()

    override fun onAdVideoStart(view: ATNativeAdView?) {}

    override fun onAdVideoEnd(view: ATNativeAdView?) {}

    override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {}
}
