/*
 * Packs many small deferred jobs into one Runnable. The constructor stores an integer case index
 * and two untyped values, and run() switches on the index, casts both values to the types that
 * case expects, then either forwards them to a static helper or does the work inline. Nothing
 * checks the types when the object is built, so a mismatched index and value pair fails with
 * ClassCastException only when run() executes. The inline cases record which optional classes are
 * on the classpath, complete futures from callables, feed lazily resolved providers, and render a
 * view to a PNG that is shared through a FileProvider URI.
 */
package androidx.camera.camera2.interop

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.QueryInterceptorDatabase

import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1qSDK
import com.facebook.appevents.i_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.p_2
import com.health.sense.databinding.LayoutBmiShareBinding
import com.health.sense.ui.bmi.BMICalculateResultActivity
import com.health.sense.ui.news.NewsFragment
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.a1_2
import com.inmobi.media.g_2
import com.inmobi.media.zc
import com.tradplus.ads.core.R
import com.ui.basers.widget.ThinTextView

import billing.PurchaseClientWrapper
import clicks.ButtonClickTracker
import components.LazyProviderSet
import concurrent.CallableFuture
import crashguard.CrashGuard
import dispatch.Event
import dispatch.EventHandler
import files.FileUtils
import inject.ValueProvider
import session.SessionTracker
import tasks.PendingTask
import app.actions.StringDecoder
import util.CollectionUtils

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Callable

/**
 * Runs one of several deferred actions, selected by [caseIndex], on [target] with [argument].
 */
class a_2(
    val caseIndex: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Casts to generic types such as Completer<Void> or LazyProviderSet<Any?> cannot be checked at
     * run time because of erasure, so a wrong element type only shows up later, when a value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Index 17, any index above 28 and any negative index all reach the else branch, so they
        // must carry the types that branch casts to.
        when (caseIndex) {
            // Cases 0 to 10 only cast and forward, so target and argument must match the parameter
            // types of the named static method exactly.
            0 -> Camera2CameraControl.c(
                target as Camera2CameraControl,
                argument as CallbackToFutureAdapter.Completer<Void>
            )
            1 -> FragmentStrictMode.a(target as String, argument as Violation)
            2 -> AudioRendererEventListener.EventDispatcher.f(
                target as AudioRendererEventListener.EventDispatcher,
                argument as DecoderCounters
            )

            3 -> AudioRendererEventListener.EventDispatcher.a(
                target as AudioRendererEventListener.EventDispatcher,
                argument as Exception
            )

            4 -> DownloadHelper.c(target as DownloadHelper, argument as DownloadHelper.Callback)
            5 -> VideoRendererEventListener.EventDispatcher.i(
                target as VideoRendererEventListener.EventDispatcher,
                argument as DecoderCounters
            )

            6 -> VideoRendererEventListener.EventDispatcher.f(
                target as VideoRendererEventListener.EventDispatcher,
                argument as VideoSize
            )

            7 -> ProfileInstallerInitializer.a(target as ProfileInstallerInitializer, argument as Context)
            8 -> QueryInterceptorDatabase.l(target as QueryInterceptorDatabase, argument as String)
            9 -> AFi1kSDK.a(target as AFi1kSDK, argument as Runnable)
            10 -> AFi1qSDK.a(target as AFi1qSDK, argument as Context)
            11 -> {
                // The argument is passed to q first and the task is executed afterwards; nothing
                // returned by q is kept.
                val task = target as PendingTask
                android.support.v4.media.a_2.q(argument)
                task.execute()
            }

            12 -> {
                val context = target as Context
                val logger = argument as i_2
                val bundle = Bundle()
                // classNames and keys are parallel arrays, where entry i of one belongs to entry i
                // of the other. Both must keep eleven entries in the same order, because the loop
                // bound 0..10 depends on that length.
                val classNames = arrayOf(
                    "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                    "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val keys = arrayOf(
                    "core_lib_included", "login_lib_included", "share_lib_included",
                    "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                    "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                    "billing_client_lib_included", "billing_service_lib_included"
                )
                // Bit i is set when classNames[i] loads; for example, if only entries 0 and 9 are
                // present the mask is 1 + 512 = 513.
                var bitmask = 0
                for (i in 0..10) {
                    try {
                        // The one-argument Class.forName also initializes a class it finds. Only
                        // ClassNotFoundException is caught, so other linkage or initializer errors
                        // propagate out of run().
                        Class.forName(classNames[i])
                        bundle.putInt(keys[i], 1)
                        bitmask = bitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                        // kit not bundled with the app
                    }
                }
                val preferences: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event fires only when the mask changes, including the first run with any
                // class present. If no class is found, the mask 0 equals the stored default and
                // nothing is logged.
                if (preferences.getInt("kitsBitmask", 0) != bitmask) {
                    // The new mask is stored before logging is attempted, so a logging failure is
                    // not retried on a later run with the same set of classes.
                    preferences.edit().putInt("kitsBitmask", bitmask).apply()
                    // When CrashGuard reports the logger as blocked the call is skipped entirely;
                    // otherwise any Throwable from it is handed to CrashGuard instead of leaving
                    // run().
                    if (!CrashGuard.isBlocked(logger)) {
                        try {
                            logger.e("fb_sdk_initialize", null, bundle, true, SessionTracker.currentSession())
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(logger, e)
                        }
                    }
                }
            }

            13 -> {
                val wrapper = target as PurchaseClientWrapper
                val queryPurchaseHistoryRunnable = argument as Runnable
                if (!CrashGuard.isBlocked(PurchaseClientWrapper::class.java)) {
                    try {
                        // A new ArrayList is built from purchaseIds, so later changes to the
                        // wrapper's list do not alter the collection handed to this query.
                        wrapper.queryDetails(ArrayList(wrapper.purchaseIds), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(PurchaseClientWrapper::class.java, e)
                    }
                }
            }

            14 -> ButtonClickTracker.handleResult(
                target as String,
                argument as String,
                floatArrayOf()
            )

            15 -> {
                val set = target as LazyProviderSet<Any?>
                val provider = argument as ValueProvider<Any?>
                // Holding the set's monitor makes the null check and the add atomic for all code
                // that locks the same set. Before values are resolved, providers are queued in
                // pendingProviders; afterwards provider.get() runs immediately, while the lock is
                // still held.
                synchronized(set) {
                    val values = set.resolvedValues
                    if (values == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                }
            }

            16 -> {
                val callable = target as Callable<*>
                val completer = argument as CallableFuture.Completer
                // Any Exception from call() completes the future exceptionally instead of
                // escaping; the completer passed in must be a CompleterImpl.
                try {
                    val result = callable.call()
                    (completer as CallableFuture.CompleterImpl).future.set(result)
                } catch (e: Exception) {
                    (completer as CallableFuture.CompleterImpl).future.setException(e)
                }
            }

            18 -> {
                val source = target as p_2
                val completion = argument as TaskCompletionSource<Any?>
                // The value returned by source.a(), or any Exception it throws, settles the
                // TaskCompletionSource; an Error is not caught and leaves run().
                try {
                    completion.setResult(source.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            // The handler runs on whichever thread executes this Runnable.
            19 -> (target as EventHandler).handle(argument as Event)
            20 -> {
                // A null callback is allowed and the call is simply skipped; otherwise the
                // callback receives the result of CollectionUtils.toMutableList on the argument.
                val callback = target as ((Any?) -> Any?)?
                val list = argument as List<Any?>
                callback?.invoke(CollectionUtils.toMutableList(list))
            }

            21 -> {
                val binding = target as LayoutBmiShareBinding
                val activity = argument as BMICalculateResultActivity
                val view: View = binding.shareLayout
                // The view must already be laid out: a zero width or height, or any exception
                // while creating or drawing the bitmap, yields null and sharing is skipped without
                // notice. For example, a 1080x1920 view gives an ARGB_8888 bitmap of 1080*1920*4 =
                // 8,294,400 bytes.
                val bitmap: Bitmap? = try {
                    if (view.width != 0 && view.height != 0) {
                        val captured = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        view.draw(Canvas(captured))
                        captured
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                if (bitmap != null) {
                    // Because the millisecond timestamp is part of the name, each share writes a
                    // new file and earlier images stay in the external cache directory.
                    val fileName = activity.getString(R.string.app_name).trim() + "_BMI_" +
                        System.currentTimeMillis() + ".png"
                    val file = File(activity.externalCacheDir, fileName)
                    // Whatever already sits at that path, directory or file, is removed before the
                    // image is written.
                    if (file.isDirectory) {
                        FileUtils.deleteDirectory(file)
                    } else if (file.exists() && file.isFile) {
                        file.delete()
                    }
                    val imageFile = File(activity.externalCacheDir, fileName)
                    // An IOException while opening, writing or flushing the file is not caught
                    // here and leaves run().
                    val stream = FileOutputStream(imageFile)
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.flush()
                    stream.close()
                    // The authority is the package name plus ".fileprovider". It must match a
                    // provider the app declares whose paths cover the external cache directory, or
                    // getUriForFile throws IllegalArgumentException.
                    val uri: Uri = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        imageFile
                    )
                    val intent = Intent()
                    intent.setAction(StringDecoder.decode("", ""))
                    intent.putExtra(StringDecoder.decode("", ""), uri)
                    intent.setType(StringDecoder.decode("", ""))
                    intent.addFlags(1)
                    // If no activity resolves the intent, startActivity throws
                    // ActivityNotFoundException, which is not caught here.
                    activity.startActivity(intent)
                }
            }

            22 -> NewsFragment.fadeOutNoMore(target as ThinTextView, argument as NewsFragment)
            // Cases 23 to 28 each pass a controller instance as the first argument of a static
            // method on that same controller class.
            23 -> com.inmobi.ads.controllers.a_2.a(
                target as com.inmobi.ads.controllers.a_2,
                argument as org.json.JSONObject
            )
            24 -> com.inmobi.ads.controllers.b.a(target as com.inmobi.ads.controllers.b, argument as AdMetaInfo)
            25 -> com.inmobi.ads.controllers.d_2.y(target as com.inmobi.ads.controllers.d_2, argument as AdMetaInfo)
            26 -> com.inmobi.ads.controllers.e_2.o(target as com.inmobi.ads.controllers.e_2, argument as zc)
            27 -> com.inmobi.ads.controllers.e_2.q(
                target as com.inmobi.ads.controllers.e_2,
                argument as InMobiAdRequestStatus
            )
            28 -> com.inmobi.ads.controllers.e_2.k(target as com.inmobi.ads.controllers.e_2, argument as String)

            // 17 has no branch of its own and ends up here
            else -> a1_2.b(target as g_2, argument as String)
        }
    }
}
