/*
 * Shows a full-screen page with a close button and a native ad slot, and hands the caller an OK
 * result when it closes. createContentView inflates the layout and stores the binding, which
 * initViews then reads, so the base class must call them in that order. The ad slot's root tag
 * records that a show was already started.
 */
package com.health.sense.ui.main.drinkwater

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import water.ui.WaterCompleteAdCallback
import com.health.sense.ad.AdControl
import com.health.sense.databinding.ActivityWaterCompleteBinding
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import app.actions.StringDecoder
import statusbar.ImmersiveHelper
import poly.ad.core.ADType
import poly.ad.core.NativeType

class WaterCompleteActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWaterCompleteBinding

    override fun finish() {
        // Every finish call, including from the close button, returns RESULT_OK with an empty
        // Intent.
        setResult(Activity.RESULT_OK, Intent())
        super.finish()
    }

    override fun createContentView(): View = ActivityWaterCompleteBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun isFullscreenPage() = true

    override fun initViews(bundle: Bundle?) {
        ImmersiveHelper.setup(this, false)

        binding.btnClose.setOnClickListener {
            finish()
        }

        // Show the native ad if the placeholder is visible and not yet filled, or an ad is ready
        if (binding.layoutAd.placeholderAd.visibility == View.VISIBLE
            && binding.layoutAd.root.tag != true
            || AdControl.isReady(ADType.NATIVE)
        ) {
            // Marking the slot stops the placeholder branch from passing again, though a ready ad
            // still passes.
            binding.layoutAd.root.tag = true
            AdControl.showNative(
                binding.layoutAd.adLayout,
                NativeType.Native1,
                StringDecoder.decode("", ""),
                {
                    // This lambda hides the whole ad container, placeholder included.
                    binding.layoutAd.root.visibility = View.GONE
                },
                WaterCompleteAdCallback(this)
            )
        }
    }
}
