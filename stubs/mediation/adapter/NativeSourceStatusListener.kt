// Stand-in for the OM mediation SDK's TopOn native (and, as its base, rewarded-video) ad-source listener
// (mediation.adapter.NativeSourceStatusListener): TopOn's
// per-source bid and load events, which the SDK only observes.
package mediation.adapter

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError

open class NativeSourceStatusListener(val adapter: BaseAdAdapter, val placementId: String) : ATAdSourceStatusListener {
    override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {}

    override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {}

    override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {}

    override fun onAdSourceAttempt(adInfo: ATAdInfo?) {}

    override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {}

    override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {}
}
