/*
 * Runs one of several deferred actions on a single target chosen by kind, casting target to the
 * type each kind expects and throwing ClassCastException on a mismatch. Most kinds hand the target
 * straight to one method, kinds 1 and 5 carry their own checks, and kinds 2 and 4 always end by
 * throwing.
 */
package androidx.activity

import android.media.MediaCodec
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.room.x_2
import com.appodeal.ads.utils.ExchangeAd
import com.ironsource.environment.thread.IronSourceThreadManager
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import java.util.concurrent.CountDownLatch
import state.Flag

class ViewTaskRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> with(target as ComponentActivity.ReportFullyDrawnExecutorApi16Impl) {
                // mRunnable is cleared after it runs, so a repeat run does nothing.
                mRunnable?.run()
                mRunnable = null
            }
            1 -> {
                (target as AndroidComposeView).apply {
                    // J2 is cleared before the checks, so it stays false even if they throw.
                    J2 = false
                    // A null D2 throws NullPointerException, and an event other than a hover exit
                    // throws IllegalStateException before E runs.
                    val event = D2!!
                    if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                        throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                    }
                    E(event)
                }
            }
            2 -> throw  RuntimeException (
                "LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state"
                , target as Throwable)
            3 -> {
                (target as Flag).isSet = true
            }
            4 -> {
                // Always fails once the target is known to be non-null.
                target as androidx.room.p_2
                throw NullPointerException()
            }
            5 -> {
                val liveData = target as x_2

                val isActive = liveData.hasActiveObservers()
                // The compare-and-set lets only the run that flips f from false to true schedule
                // i, and while f stays true later runs do nothing; with no active observers f is
                // still set but nothing is executed.
                if (liveData.f.compareAndSet(false, true)) {
                    if (isActive) {
                        // c picks the transaction executor over the query executor.
                        val executor = if (liveData.c) {
                            liveData.a.transactionExecutor
                        } else {
                            liveData.a.queryExecutor
                        }
                        executor.execute(liveData.i)
                    }
                }
            }
            6 -> (target as MediaCodec).start()
            7 -> (target as com.applovin.exoplayer2.ui.f_2).b()
            8 -> ExchangeAd.e(target as ExchangeAd)
            9 -> (IronSourceThreadManager.c(target as CountDownLatch))
            10 -> CheckoutAnimationSequence.a(target as CheckoutAnimationSequence)
            11 -> ShowOperationState.c(target as ShowOperationState)
            12 -> BannerView.a(target as BannerView)
            else -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
        }
    }
}
