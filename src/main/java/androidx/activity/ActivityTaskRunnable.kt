/*
 * Runs one of several deferred actions on a single target, picked by kind when the runnable
 * executes. run casts target to the type that kind expects, so a mismatched pair throws
 * ClassCastException. Kind 11 and any kind above 12 fall to the final branch, which treats target
 * as a splash observer. The locale branch syncs app locales with the platform only while a holder
 * component is not yet enabled, then enables it. The work branch uses a state field on the command
 * so that its constraint check and timer start happen on the first run only.
 */
package androidx.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.widget.FrameLayout
import androidx.appcompat.app.i_2
import androidx.appcompat.app.j0_2
import androidx.core.os.BuildCompat
import androidx.core.os.LocaleListCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.impl.background.systemalarm.c_2
import com.appodeal.ads.VideoPlayerActivity
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.internal.FacebookWebFallbackDialog
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.galvevik.app.ui.base.BaseActivity
import com.galvevik.app.ui.splash.SplashActivity
import java.lang.ref.WeakReference
import timer.CommandTimer

/**
 * target and kind are fixed at construction, and kind is not checked until run.
 */
class ActivityTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> {
                val context: Context = target as Context
                // Below API 33 the whole sync is skipped, but i_2.h_3 is still set afterwards.
                if (Build.VERSION.SDK_INT >= 33) {
                    val holderService = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    // An enabled holder component means the sync already ran, so later runs go
                    // straight to setting i_2.h_3.
                    if (context.packageManager
                            .getComponentEnabledSetting(holderService)
                        != PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    ) {
                        val locales: LocaleListCompat
                        if (BuildCompat.isAtLeastT()) {
                            // Locale service of the first delegate that still has a context.
                            var localeManager: Any? = null
                            for (activityRef in i_2.i_4) {
                                // References whose activity was collected, or whose f() is null,
                                // are passed over.
                                val activity = (activityRef as WeakReference<*>).get() as i_2? ?: continue
                                val actContext = activity.f() ?: continue
                                localeManager = actContext.getSystemService("locale")
                                break
                            }
                            locales = if (localeManager != null) {
                                LocaleListCompat.wrap(i_2.b_2.a(localeManager))
                            } else {
                                LocaleListCompat.getEmptyLocaleList()
                            }
                        } else {
                            locales = i_2.e ?: LocaleListCompat.getEmptyLocaleList()
                        }

                        // The stored tags from j0_2.b reach the system locale service only when no
                        // app locales were found; if that service is missing, the step is skipped.
                        if(locales.isEmpty()) {
                            val storedTags = j0_2.b(context)
                            context.getSystemService(Context.LOCALE_SERVICE)?.also {
                                i_2.b_2.b(
                                    it, i_2.a_2.a(
                                        storedTags
                                    )
                                )
                            }
                        }

                        // Enabling the component last is what makes later runs skip the sync, and
                        // DONT_KILL_APP keeps the process running while the state changes.
                        context.packageManager.setComponentEnabledSetting(
                            holderService,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
                        )
                    }
                }
                i_2.h_3 = true
            }
            2 -> {
                val bar = target as ContentLoadingProgressBar
                // A bar never shown or shown for 500 ms or more hides at once. Otherwise the hide
                // is posted for the remainder, so a bar shown 120 ms ago hides after 380 ms, and
                // it is never posted twice.
                bar.hide()
            }
            3 -> {
                val client = target as androidx.room.m_2
                // A null f is reported as an uninitialized lateinit observer instead of being
                // passed on.
                val obs = client.f
                if (obs != null) {
                    client.b.d(obs)
                } else {
                    throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                }
            }
            4 -> {
                val command = target as c_2

                    // i goes from 0 to 1 on the first run, so a repeat run only logs and never
                    // rechecks constraints or starts a second timer.
                    if (command.i == 0) {
                        command.i = 1

                        androidx.work.m_2.d().a(c_2.o, "onAllConstraintsMet for " + command.e)
                        val areConstrained = command.f.f.j(command.n, null)

                        // When j reports false, no timer is started and only d is called.
                        if  (  areConstrained )
                        {
                            val manager  = command.f.e
                            val spec = command.e
                            // Holding manager.lock keeps stopping the old timer and storing the
                            // new runnable and listener together, so another holder of the lock
                            // never sees the spec with a stale timer.
                            synchronized(manager.lock) {
                                androidx.work.m_2.d().a(CommandTimer.TAG, "Starting timer for $spec")
                                manager.stopTimer(spec)
                                val workerWrapper = CommandTimer.TimeoutRunnable(manager, spec)
                                manager.timers[spec] = workerWrapper
                                manager.listeners[spec] = command

                                val handler = manager.scheduler.handler as Handler
                                // 600_000 ms is ten minutes before the timeout runnable fires.
                                handler. postDelayed  (  workerWrapper , 600_000L)
                            }

                        } else {
                            command.d ()
                        }
                    } else {
                        androidx.work.m_2.d().a (c_2.o, "Already started work for " + command.e)
                    }
                }
            5 -> VideoPlayerActivity.a(target as VideoPlayerActivity)
            6 -> (target as com.appodeal.ads.utils.q_2.b_2).onHandled()
            7 -> ViewObserver.a(target as ViewObserver)
            8 -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
            9 -> {
                // Always fails once the target is known to be non-null.
                target as ImaServerSideAdInsertionMediaSource
                throw NullPointerException()
            }
            // HlsSampleStreamWrapper.Callback is out of reach in ExoPlayer 2.19.1 (its outer
            // class is package-private) and no public method does its onPrepared, so it is
            // called by name.
            10 -> (target as Any).javaClass.getMethod("onPrepared")
                .apply { isAccessible = true }.invoke(target)
            12 ->(target as FrameLayout).performClick()
            else -> {
                // Every kind not matched above, including 11, lands here and needs a splash
                // observer as target.
                val splash = target as com.galvevik.app.ui.splash.SplashObserver
                val activity = splash.activity
                activity.startActivity(Intent(activity, BaseActivity::class.java))
                // Finishing after starting BaseActivity takes the splash off the back stack.
                activity.finish()
            }
        }

    }
}
