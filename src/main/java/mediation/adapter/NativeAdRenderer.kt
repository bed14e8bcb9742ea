/*
 * Fills a NativeAdContainer from a TradPlus TPNativeAdView and puts it on screen. TradPlus takes
 * the layout from createAdLayoutView. renderAdView then copies media, icon and texts into the
 * container's slots and registers the new views with the base renderer. Finally it swaps the
 * container into the host ViewGroup and returns the container's first child.
 */
package mediation.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mitavio.sdk.api.nativead.AdIconView
import com.mitavio.sdk.api.nativead.MediaView
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender
import nativead.NativeAdContainer

class NativeAdRenderer(
    val container: ViewGroup,
    val adView: NativeAdContainer
) : TPNativeAdRender() {

    override fun createAdLayoutView(): ViewGroup = adView

    override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup? {
        // The result must be the container's first child and a ViewGroup. Otherwise nothing is
        // rendered and null is returned.
        val child: ViewGroup? = if (adView.childCount > 0 && adView.getChildAt(0) is ViewGroup) {
            adView.getChildAt(0) as ViewGroup
        } else null

        if (child == null) return null

        val flagLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        val wrapLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT) }

        val contentImg = ImageView(adView.context)
        val contentMedia = MediaView(adView.context)
        // Both views share one LayoutParams object, centred in a RelativeLayout parent.
        contentImg.layoutParams = wrapLp
        contentMedia.layoutParams = wrapLp

        // Media sources are tried in order: a ready mediaView, then a main drawable, then a main
        // image URL. With none of them, contentMedia is still added but stays empty.
        when {
            tpNativeAdView.mediaView != null -> contentMedia.addView(tpNativeAdView.mediaView)
            tpNativeAdView.mainImage != null -> {
                contentImg.setImageDrawable(tpNativeAdView.mainImage)
                contentMedia.addView(contentImg)
            }
            tpNativeAdView.mainImageUrl != null -> {
                TPImageLoader.getInstance().loadImage(contentImg, tpNativeAdView.mainImageUrl)
                contentMedia.addView(contentImg)
            }
        }
        adView.mediaView?.addView(contentMedia)

        val iconImg = ImageView(adView.context)
        if (tpNativeAdView.iconImage != null) {
            iconImg.setImageDrawable(tpNativeAdView.iconImage)
        } else if (tpNativeAdView.iconImageUrl != null) {
            TPImageLoader.getInstance().loadImage(iconImg, tpNativeAdView.iconImageUrl)
        }
        val adIcon = AdIconView(adView.context)
        adIcon.addView(iconImg)
        adIcon.layoutParams = flagLp
        adView.adIconView?.addView(adIcon)

        (adView.titleView as? TextView)?.text = tpNativeAdView.title
        (adView.descView as? TextView)?.text = tpNativeAdView.subTitle
        (adView.callToActionView as? TextView)?.text = tpNativeAdView.callToAction

        // Only when the layout has no flag view does a 50 by 35 pixel "Ad" label, with 15 pixel
        // side margins, get pinned to the top of the first child.
        if (adView.adFlagView == null) {
            val tag = TextView(adView.context)
            val tagLp = RelativeLayout.LayoutParams(50, 35).apply {
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            tagLp.setMargins(15, 0, 15, 0)
            tag.layoutParams = tagLp
            tag.setBackgroundColor(Color.argb(255, 234, 234, 234))
            tag.gravity = Gravity.CENTER
            tag.text = "Ad"
            tag.textSize = 10f
            tag.setTextColor(Color.argb(255, 45, 174, 201))
            tag.bringToFront()
            child.addView(tag)
        }

        clickViews.add(contentMedia)
        setImageView(contentImg, true)
        setIconView(iconImg, true)

        // Unlike the safe casts above, these casts throw if a slot is null or not a TextView, so
        // all three slots must hold TextViews.
        setTitleView(adView.titleView as TextView, true)
        setSubTitleView(adView.descView as TextView, true)
        setCallToActionView(adView.callToActionView as TextView, true)

        val menuLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.END_OF) }

        // Any earlier content of the host is dropped before the filled container is attached.
        container.removeAllViews()
        container.addView(adView, menuLp)

        return child
    }
}
