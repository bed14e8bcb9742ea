/*
 * Loads and renders TopOn native ads through one ATNative loader kept per adapter, whose load and
 * source-status events go to NativeLoadListener and NativeSourceStatusListener. Rendering takes
 * the NativeAd the loader holds, hooks event and dislike listeners to it, and binds its title,
 * description, call-to-action, icon and media into a caller's NativeAdContainer wrapped in a new
 * ATNativeAdView. Readiness is read from checkAdStatus on that loader. Reloading an unready ad,
 * every render and every resume remove the unit id from loadedPlacements of the TopOnInitializer
 * registered under 26, so loadAd must set the id first.
 */
package mediation.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.AppContext
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import nativead.NativeAdContainer

class TopOnNativeAdapter(unitId: AdapterCallback) : BaseAdAdapter(unitId) {
    /**
     * Set by each loadAd; loadBanner and onResume remove this value from loadedPlacements, so
     * calling them earlier removes the initial value instead.
     */
    var adUnitId: String = ""
    /**
     * Created by the first loadAd that has a context and reused by later loads; only destroyAd
     * clears it, after which the next loadAd builds a new one.
     */
    var nativeAd: ATNative? = null
    /**
     * The ad taken from the loader by the latest loadBanner; destroyAd destroys it.
     */
    var nativeAdObject: NativeAd? = null

    /**
     * The map argument is not read. Without a context nothing is created or requested and
     * a(-10008, "ERROR_LOAD_NULL") is called instead.
     */
    override fun loadAd(adUnitId: String, map: HashMap<String?, Any?>) {
        this.adUnitId = adUnitId

        AppContext.getContext()?.let {
            if (nativeAd == null) {
                nativeAd = ATNative(it, adUnitId, NativeLoadListener(this@TopOnNativeAdapter, adUnitId))
                nativeAd?.setAdSourceStatusListener(NativeSourceStatusListener(this@TopOnNativeAdapter, adUnitId))
            }

            val adArgs = nativeAd?.checkAdStatus()
            // Only a status that exists and reports not ready clears the unit from
            // loadedPlacements before the new request; a ready or missing status leaves the entry.
            if (nativeAd != null && adArgs?.isReady?.not() == true) {
                val iAdapter = AdUtils.getAdapter(26)
                if (iAdapter is TopOnInitializer) {
                    iAdapter.loadedPlacements.remove(this@TopOnNativeAdapter.adUnitId)
                }
            }
            nativeAd?.makeAdRequest()
        } ?: a(-10008, "ERROR_LOAD_NULL")
    }

    /**
     * Returns true only when a non-express ad with material was bound and prepare was called; no
     * loader, no ad, an express ad, no material, or any Throwable during binding gives false.
     */
    override fun loadBanner(adView: ViewGroup, adContainer: NativeAdContainer): Boolean {
        i()
        val iAdapter = AdUtils.getAdapter(26)
        if (iAdapter is TopOnInitializer) {
            iAdapter.loadedPlacements.remove(this@TopOnNativeAdapter.adUnitId)
        }
        if (nativeAd != null){
            // The ad is fetched from the loader on every call, replacing nativeAdObject with
            // whatever it returns now; the null check below handles the no-ad case.
            nativeAdObject = nativeAd!!.getNativeAd()
            val atTopAdInfo = nativeAd?.checkAdStatus()?.atTopAdInfo?.extInfoMap
            val customStr = atTopAdInfo?.get("custom").toString()
            if (customStr == "admob"){
                val nativeAd1 = nativeAd?.getNativeAd()
            }
        }

        if (nativeAdObject != null) {
            // Both listeners are attached before the express and material check, so they stay set
            // even when false is returned.
            nativeAdObject!!.setNativeEventListener(NativeEventListener(this))
            nativeAdObject!!.setDislikeCallbackListener(DislikeListener(this))

            if (!nativeAdObject!!.isNativeExpress() && nativeAdObject!!.adMaterial != null) {
                try {
                    val atNativeAdView = ATNativeAdView(adContainer.context)
                    val layoutParams =
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.addRule(
                        RelativeLayout.END_OF
                    )
                    // The host view is emptied so the new ATNativeAdView is its only child.
                    adView.removeAllViews()
                    adView.addView(atNativeAdView, layoutParams)
                    val atNativePrepareInfo = ATNativePrepareInfo()
                    val iATThirdPartyMaterial = nativeAdObject!!.adMaterial
                    // Gathers each view that actually received content; it is handed to
                    // setClickViewList just before prepare.
                    val clickViewList = ArrayList<View>()

                    // Title
                    val title = iATThirdPartyMaterial.title
                    // Every text slot follows one rule: a null slot is skipped, null or empty text
                    // hides it with GONE, otherwise a TextView slot gets the text and the slot is
                    // registered, added to the click list and shown.
                    if (adContainer.titleView != null) {
                        if (title != null && title.length > 0) {
                            val titleView = adContainer.titleView
                            if (titleView is TextView) {
                                titleView.text = title
                            }
                            atNativePrepareInfo.setTitleView(adContainer.titleView)
                            clickViewList.add(adContainer.titleView)
                            adContainer.titleView.visibility = View.VISIBLE
                        } else {
                            adContainer.titleView.visibility = View.GONE
                        }
                    }

                    // Description
                    val descriptionText = iATThirdPartyMaterial.descriptionText
                    if (adContainer.descView != null) {
                        if (descriptionText != null && descriptionText.length > 0) {
                            val descView = adContainer.descView
                            if (descView is TextView) {
                                descView.text = descriptionText
                            }
                            atNativePrepareInfo.setDescView(adContainer.descView)
                            clickViewList.add(adContainer.descView)
                            adContainer.descView.visibility = View.VISIBLE
                        } else {
                            adContainer.descView.visibility = View.GONE
                        }
                    }

                    // CTA
                    val callToActionText = iATThirdPartyMaterial.callToActionText
                    if (adContainer.callToActionView != null) {
                        if (callToActionText != null && callToActionText.length > 0) {
                            val callToActionView = adContainer.callToActionView
                            if (callToActionView is TextView) {
                                callToActionView.text = callToActionText
                            }
                            atNativePrepareInfo.setCtaView(adContainer.callToActionView)
                            clickViewList.add(adContainer.callToActionView)
                            adContainer.callToActionView.visibility = View.VISIBLE
                        } else {
                            adContainer.callToActionView.visibility = View.GONE
                        }
                    }

                    // Ad Icon
                    val adIconView: View? = iATThirdPartyMaterial.adIconView
                    val iconUrl = iATThirdPartyMaterial.iconImageUrl
                    if (adContainer.adIconView != null) {
                        // Old icon content is cleared first; the SDK's own icon view takes
                        // priority over the URL, and with neither the slot goes INVISIBLE, keeping
                        // its layout space, unlike the GONE used by the text slots.
                        adContainer.adIconView.removeAllViews()
                        val aTNativeImageView = ATNativeImageView(adContainer.context)

                        if (adIconView != null) {
                            adContainer.adIconView.addView(adIconView)
                            atNativePrepareInfo.setIconView(adIconView)
                            clickViewList.add(adIconView)
                            adContainer.adIconView.visibility = View.VISIBLE
                        } else if (iconUrl != null && !TextUtils.isEmpty(iconUrl)) {
                            adContainer.adIconView.addView(aTNativeImageView)
                            aTNativeImageView.setImage(iconUrl)
                            atNativePrepareInfo.setIconView(aTNativeImageView)
                            clickViewList.add(aTNativeImageView)
                            adContainer.adIconView.visibility = View.VISIBLE
                        } else {
                            adContainer.adIconView.visibility = View.INVISIBLE
                        }
                    }

                    // Media View
                    val mediaViewParent = FrameLayout(adContainer.context)
                    val adMediaView = iATThirdPartyMaterial.getAdMediaView(mediaViewParent)
                    val layoutParams2 = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    mediaViewParent.removeAllViews()

                    if (adMediaView != null) {
                        // A view can have only one parent, so the media view is detached from any
                        // earlier one; addView would otherwise throw IllegalStateException.
                        if (adMediaView.parent != null) {
                            (adMediaView.parent as ViewGroup).removeView(
                                adMediaView
                            )
                        }
                        layoutParams2.gravity = Gravity.CENTER
                        adMediaView.layoutParams = layoutParams2
                        mediaViewParent.addView(adMediaView, layoutParams2)
                        clickViewList.add(adMediaView)
                        mediaViewParent.visibility = View.VISIBLE
                    } else if (iATThirdPartyMaterial.getMainImageUrl() != null && !TextUtils.isEmpty(
                            iATThirdPartyMaterial.getMainImageUrl()
                        )
                    ) {
                        // Without a media view, a main image URL is loaded into a new
                        // ATNativeImageView, which unlike the media view is also registered with
                        // setMainImageView.
                        val mainImageView = ATNativeImageView(adContainer.context)
                        mainImageView.setImage(iATThirdPartyMaterial.getMainImageUrl())
                        mainImageView.layoutParams = layoutParams2
                        mediaViewParent.addView(mainImageView, layoutParams2)
                        atNativePrepareInfo.setMainImageView(mainImageView)
                        clickViewList.add(mainImageView)
                        mediaViewParent.visibility = View.VISIBLE
                    } else {
                        mediaViewParent.removeAllViews()
                        mediaViewParent.visibility = View.GONE
                    }
                    // mediaViewParent is attached even when GONE; when the container has no
                    // mediaView slot the media is never shown.
                    adContainer.mediaView?.addView(mediaViewParent)
                    atNativePrepareInfo.setClickViewList(clickViewList)
                    // The container is placed inside the wrapper before renderAdContainer and
                    // prepare receive that wrapper along with the collected prepare info.
                    atNativeAdView.addView(adContainer)
                    nativeAdObject!!.renderAdContainer(atNativeAdView, adContainer)
                    nativeAdObject!!.prepare(atNativeAdView, atNativePrepareInfo)
                    return true
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * The shown native ad object is destroyed and both references are dropped.
     */
    override fun destroyAd() {
        nativeAdObject?.destroy()
        nativeAdObject = null
        nativeAd = null
    }

    /**
     * An ad is present only when a loader exists and checkAdStatus returns a non-null status with
     * isReady true; a missing loader, null status or unready status all give true.
     */
    override fun isEmpty(): Boolean {
        if (nativeAd != null) {
            val status = nativeAd!!.checkAdStatus()
            return !(status!=null && status.isReady)
        }
        return true
    }

    override fun onResume() {
        i()
        val atTopAdinfo = nativeAd?.checkAdStatus()?.atTopAdInfo?.extInfoMap
        val customStr = atTopAdinfo?.get("custom").toString()
        if (customStr == "admob"){
            val nativeAd1 = nativeAd?.getNativeAd()
        }
        // Each resume removes this unit from loadedPlacements, whether or not an ad is loaded.
        val iAdapter = AdUtils.getAdapter(26)
        if (iAdapter is TopOnInitializer) {
            iAdapter.loadedPlacements.remove(this@TopOnNativeAdapter.adUnitId)
        }
    }
}
