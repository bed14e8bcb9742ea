/*
 * Runs the camera heart-rate measurement screen. Once the camera permission is granted,
 * previewRunnable runs, and RateAnalyzer calls onMeasured when its count ends. onMeasured saves a
 * new HeartRateEntity through the view model. The view model's saveState then opens the result for
 * the saved id and finishes this screen. The camera is released in onStop and taken again in
 * onRestart, with cameraFreed recording the release, and it is released once more in onDestroy.
 */
package com.health.sense.ui.rate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.actions.StringDecoder
import com.health.sense.data.RateData
import com.health.sense.databinding.ActivityHeartRateBinding
import com.health.sense.dp.table.HeartRateEntity
import com.health.sense.ui.base.BaseActivity
import com.health.sense.ui.rate.viewmodel.HeartRateEditVM
import com.healthapplines.healthsense.bloodpressure.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.launch

/** Measures the heart rate with the camera, saves the reading and opens its result. */
class HeartRateActivity : BaseActivity<HeartRateEditVM>() {

    companion object {
        const val EXTRA_SOURCE = "source"

        enum class Source { MAIN, RECORD, RECORD_HISTORY, NOTIFICATION }

        /** Opens the how-to (it asks for the camera), whose button [launch]es the measurement. */
        fun start(activity: Activity, source: Source) {
            activity.startActivity(Intent(activity, HeartRateHowActivity::class.java).putExtra(StringDecoder.decode("", ""), source.ordinal))
        }

        /**
         * launch opens this screen directly. The source is sent as its ordinal under EXTRA_SOURCE
         * and read back by currentSource.
         */
        fun launch(activity: Activity, source: Source) {
            activity.startActivity(Intent(activity, HeartRateActivity::class.java).putExtra(EXTRA_SOURCE, source.ordinal))
        }
    }

    lateinit var binding: ActivityHeartRateBinding
    /**
     * The analyzer is created together with the activity, before onCreate, and keeps a reference
     * to this screen.
     */
    val rateAnalyzer = RateAnalyzer(this)
    /**
     * This is lazy because binding is set only in createContentView; reading it earlier would
     * throw on the uninitialized lateinit.
     */
    val previewRunnable: Runnable by lazy { PreviewStarter(binding.t, this) }

    /**
     * A missing extra or an ordinal outside the enum falls back to MAIN. For example, 7 is not a
     * valid index, so getOrElse returns MAIN.
     */
    fun currentSource(): Source =
        Source.values().getOrElse(intent.getIntExtra(EXTRA_SOURCE, Source.MAIN.ordinal)) { Source.MAIN }

    override fun createContentView(): View {
        binding = ActivityHeartRateBinding.inflate(layoutInflater)
        return binding.n
    }

    override fun isFullscreenPage() = true

    override fun initViews(savedInstanceState: Bundle?) {
        binding.B.text = getString(R.string.sense_54)
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Both outcomes go through CameraDeniedCallback, with true on grant and false on
                // denial. Only the grant passes an action, and that action runs previewRunnable.
                CameraDeniedCallback(this@HeartRateActivity, false) { previewRunnable.run() }.invoke(true)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                CameraDeniedCallback(this@HeartRateActivity, false) {}.invoke(false)
            }
        })
    }

    override fun createObserver() {
        lifecycleScope.launch {
            // Every emission finishes the screen. Only an id other than -1 also opens the result
            // first, passing on the source this screen was started with.
            viewModel.saveState.collect { cid ->
                if (cid != -1L) HeartRateResultActivity.start(this@HeartRateActivity, cid, currentSource())
                finish()
            }
        }
    }

    fun runAfterPermission(action: () -> Unit) {
        binding.n.post(action)
    }

    /** A finger is on the lens: the count starts again and the heart animates. */
    fun resetMeasurement() {
        // Drops any pending preview start before the count restarts.
        binding.n.removeCallbacks(previewRunnable)
        binding.A.tag = null
        binding.A.text = getString(R.string.sense_55)
        binding.w.playAnimation()
        rateAnalyzer.reset()
    }

    fun onMeasured(bpm: Int) {
        // Removes any queued previewRunnable so it cannot run after the result is in.
        binding.n.removeCallbacks(previewRunnable)
        updateCounter(binding, bpm)
        // The new reading gets the default status and the current wall-clock time.
        viewModel.save(HeartRateEntity(-1L, 0L, bpm, RateData.Status.Default.ordinal, System.currentTimeMillis()))
    }

    /** Set while the camera (and its torch) is left to other apps because this screen is out of sight. */
    private var cameraFreed = false

    override fun onStop() {
        super.onStop()
        // The camera is freed only if one is held, so onRestart takes it back only after a real
        // release.
        if (rateAnalyzer.camera != null) {
            binding.n.removeCallbacks(previewRunnable)
            rateAnalyzer.release()
            cameraFreed = true
        }
    }

    /** Back in sight: the camera is taken again and the count starts over. */
    override fun onRestart() {
        super.onRestart()
        // The flag is cleared first. reset then restarts the timer and clears the beats before the
        // preview runs again, so beats from before the stop are not counted.
        if (cameraFreed) {
            cameraFreed = false
            rateAnalyzer.reset()
            previewRunnable.run()
        }
    }

    override fun onDestroy() {
        // If onStop already freed the camera, release finds it null and only clears the field.
        binding.n.removeCallbacks(previewRunnable)
        rateAnalyzer.release()
        super.onDestroy()
    }
}
