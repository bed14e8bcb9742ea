// Stand-in for the OM mediation SDK's TopOn native close listener (mediation.adapter.DislikeListener): the close
// button reports closed.
package mediation.adapter

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

class DislikeListener(val adapter: TopOnNativeAdapter) : ATNativeDislikeListener() {
    override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) = adapter.b()
}
