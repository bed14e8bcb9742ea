/*
 * Shows an update screen filled from VersionManager's stored version info and reports the user's
 * choice to the shared listener. initViews reads the info once and records whether the update is
 * forced, which then hides the close icon and blocks the back key. The update button passes the
 * info to VersionManager.updateVersion with a VersionUpdateListener, which toasts the result and
 * forwards confirm or cancel.
 */
package com.health.sense.update.ui

import app.actions.e_2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.health.sense.CTX
import com.healthapplines.healthsense.bloodpressure.R
import com.health.sense.databinding.ActivityVersionUpdateBinding
import com.health.sense.network.entity.resp.VersionResp
import com.health.sense.track.EventReport
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.base.BaseViewModel
import com.health.sense.update.VersionManager
import statusbar.ImmersiveHelper

class VersionUpdateActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmField
        var listener: UpdateListener? = null
    }


    private lateinit var binding: ActivityVersionUpdateBinding
    /**
     * Stays false when no info was loaded, so the back key then behaves normally.
     */
    private var fullForce = false
    private var versionResp: VersionResp? = null

    /**
     * On a back press, a non-forced update saves the info via VersionManager.saveVersion and then
     * runs the default handling. A forced update returns false without calling super, so that
     * handling is skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!fullForce) {
                versionResp?.info?.let { info ->
                    VersionManager.saveVersion(info)
                }
                return super.onKeyDown(keyCode, event)
            } else {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createContentView(): View {
        binding = ActivityVersionUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun shouldShowAd() = false

    override fun isFullscreenPage() = true

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        ImmersiveHelper.setup(this, !isDarkMode())


        EventReport.logEvent(e_2.c("", ""))

        // Without a response or its info, nothing below runs, so the views keep their layout text
        // and no click handlers are set.
        versionResp = VersionManager.getVersion()

        versionResp?.info?.let { info ->
            fullForce = info.isFullForce()
            binding.tvVersionTitle.text = "" + info.version
            info.title?.let {
                binding.tvTitle.text = it
            }
            binding.tvUpdateInfo.text = info.content
            binding.tvVersionName.text = CTX.getContext().getString(R.string.app_name)

            binding.tvUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()

            if (info.isFullForce()) {
                //设置强制更新时无法关闭升级页面
                binding.ivClose.visibility = View.GONE
            }

            binding.ivClose.setOnClickListener {
                binding.btnUpdate.isEnabled = false
                VersionManager.hideActivity(info)
            }

            // The button is disabled against repeat taps. In the forced case the listener is
            // confirmed and the page finished, and updateVersion is still called afterwards.
            binding.btnUpdate.setOnClickListener {
                binding.btnUpdate.isEnabled = false
                if (fullForce) {
                    listener?.onConfirm()
                    finish()
                }
                // Passes the application context, since the callback may fire after this page has
                // finished.
                VersionManager.updateVersion(
                    info, VersionUpdateListener(application, listener)
                )
            }
        }
    }

    private class VersionUpdateListener(
        private val contxt: Context,
        private val listener: UpdateListener?
    ) : VersionManager.VersionDialogClickCallBack {

        /**
         * Shows the success or failure toast, then calls onConfirm in both cases.
         */
        override fun onUpdateBtnClick(isSuccess: Boolean) {
            Toast.makeText(
                contxt,
                if (!isSuccess) R.string.down_begin_failure else R.string.down_begin_success,
                Toast.LENGTH_SHORT
            ).show()
            listener?.onConfirm()
        }

        override fun onCancelBtnClick() {
            listener?.onCancel()
        }
    }

    interface UpdateListener {
        /**
         * 点击确认按钮回调
         */
        fun onConfirm()

        /**
         * 点击取消按钮回调
         */
        fun onCancel()
    }
}
