/*
 * Routes callbacks from several libraries and screens through one object that holds a target and
 * an integer kind. Only accept looks at kind: it casts target and the incoming value to the types
 * that branch expects, then updates dialogs, fragments, LiveData or view models. Every other
 * callback ignores kind, casts target to the single type it needs and hands the call to a static
 * helper or a member on that object. A target of the wrong type for the callback or kind that runs
 * fails with ClassCastException on the first cast.
 */
package com.applovin.exoplayer2.h

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import com.applovin.exoplayer2.a.k0_2
import com.applovin.exoplayer2.m0_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.widget.ProfilePictureView
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import com.galvevik.app.R
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity
import com.galvevik.app.ui.viewmodels.AnimeViewModel
import com.galvevik.app.ui.viewmodels.SettingsViewModel
import com.galvevik.app.ui.viewmodels.UpcomingViewModel

import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.utils.BMError
import io.sentry.SentryLevel
import io.sentry.f0_2
import io.sentry.l1_2
import io.sentry.m1_2

import downloaddialog.AddDownloadDialog
import adddownload.AddDownloadParams
import callbacks.ResultConsumer
import app.dialogs.BaseAlertDialog
import dialogs.ClipboardDialog
import filters.DownloadFilter
import functions.Consumer
import functions.Function
import browse.ListingFragment
import lists.ListFunctions
import logging.LogHelper as Logger
import main.DownloadListFragment
import app.downloads.DownloadsFragment as MainFragment
import sd.SettingsRepository
import sorting.DownloadSorting
import streams.FilterOperator
import streams.FlattenOperator
import streams.IterableSource
import streams.MapOperator
import streams.ToListOperator

import java.io.File

/**
 * Shared callback object; [kind] selects which handler [accept] runs for [target].
 */
public class l0_2(@JvmField val target: Any?, @JvmField val kind: Int) :
    s_2.a_2,
    FileDownloadTask.Callback,
    ImageRequest.Callback,
    ListenerSet.Event<Any?>,
    CacheWriter.ProgressListener,
    AdapterItemClickListener,
    SnappingRecyclerView.OnViewDismissedListener,
    Consumer<Any?>,
    Function<Any?, Any?>,
    ResultConsumer<Any?>,
    IntroductoryOverlay.OnOverlayDismissedListener,
    Executable<Any?>,
    io.sentry.util.c_2.a_2<Any?>,
    m1_2 {

    /**
     * Handles the kinds that arrive as a single value; any kind not listed here, such as 9 or 11,
     * falls through to the Sentry branch at the end.
     */
    override fun accept(value: Any?) {
        when (this.kind) {
            7 -> {
                val dialog: AddDownloadDialog = this.target as AddDownloadDialog
                val event: ClipboardDialog.Event = value as ClipboardDialog.Event
                val tag: String = event.dialogTag
                // The hash is a quick first check, and equals confirms it, so a different tag that
                // shares a hash still ends up as -1; choice starts at 2 because a passing url
                // check leaves it unchanged.
                val tagHash: Int = tag.hashCode()
                // 0 = checksum, 1 = referer, 2 = url, -1 = any other dialog
                var choice: Int = 2
                if (tagHash != 1848053985) {
                    if (tagHash != -253087517) {
                        if (tagHash == -621052787 && tag.equals("checksum_clipboard_dialog")) {
                            choice = 0
                        } else {
                            choice = -1
                        }
                    } else if (tag.equals("referer_clipboard_dialog")) {
                        choice = 1
                    } else {
                        choice = -1
                    }
                } else if (!tag.equals("url_clipboard_dialog")) {
                    choice = -1
                }

                // For each recognised dialog, empty or null clipboard text is ignored, so the
                // field keeps its previous value.
                val text: String? = event.text
                if (choice != 0) {
                    if (choice != 1) {
                        if (choice == 2 && !TextUtils.isEmpty(text)) {
                            // For example, text pasted from the url dialog is written into params,
                            // the change is signalled, and a connection may start right away.
                            val params: AddDownloadParams = dialog.viewModel.params
                            params.url = text
                            params.notifyPropertyChanged(26)
                            // The url is read back from the view model before connecting, so a
                            // connection starts only when params now holds a non-empty url.
                            if (!TextUtils.isEmpty(dialog.viewModel.params.url)) {
                                val settings: SettingsRepository = dialog.viewModel.settings
                                val key: String = settings.context.getString(R.string.pref_key_auto_connect)
                                // The auto-connect setting defaults to true, so connect runs when
                                // the preference has never been saved.
                                if (settings.pref.getBoolean(key, true)) {
                                    dialog.connect()
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(text)) {
                        // The referer and checksum branches only store the text and signal the
                        // change; neither one starts a connection.
                        val params: AddDownloadParams = dialog.viewModel.params
                        params.referer = text
                        params.notifyPropertyChanged(17)
                    }
                } else if (!TextUtils.isEmpty(text)) {
                    val params: AddDownloadParams = dialog.viewModel.params
                    params.checksum = text
                    params.notifyPropertyChanged(1)
                }

                return
            }
            8 -> {
                val fragment: MainFragment = this.target as MainFragment
                val event: BaseAlertDialog.Event = value as BaseAlertDialog.Event
                val tag: String? = event.dialogTag
                // A null tag or an unknown tag makes this kind do nothing.
                if (tag != null) {
                    if (tag == "about_dialog") {
                        val type: BaseAlertDialog.EventType? = event.type
                        // The negative button on the about dialog opens the changelog link in
                        // whatever app handles ACTION_VIEW for that URI.
                        if (type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            val intent: Intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse(fragment.getString(R.string.about_changelog_link)))
                            fragment.startActivity(intent)
                        } else if (type == BaseAlertDialog.EventType.DIALOG_SHOWN) {
                            // The views can only be filled once the dialog is shown; if the
                            // fragment holds no about dialog, or that dialog has no Dialog yet,
                            // the step is skipped.
                            val aboutDialog: DialogFragment? = fragment.aboutDialog
                            if (aboutDialog != null) {
                                val dialog: Dialog? = aboutDialog.getDialog()
                                if (dialog != null) {
                                    // The !! makes a missing view in the dialog layout throw
                                    // instead of being skipped.
                                    val versionView: TextView = dialog.findViewById<TextView>(R.id.about_version)!!
                                    val descriptionView: TextView = dialog.findViewById<TextView>(R.id.aboutus)!!
                                    val context: Context = fragment.requireActivity()

                                    var versionName: String? = null
                                    // If the package lookup fails, the exception is swallowed and
                                    // the version view keeps its layout text.
                                    try {
                                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName
                                    } catch (e: PackageManager.NameNotFoundException) {
                                    }

                                    if (versionName != null) {
                                        versionView.setText(versionName)
                                    }

                                    // The description is parsed as HTML, and LinkMovementMethod
                                    // makes its links respond to taps.
                                    descriptionView.setText(Html.fromHtml(fragment.getString(R.string.about_description)))
                                    descriptionView.setMovementMethod(LinkMovementMethod.getInstance())
                                }
                            }
                        }
                    } else if (event.dialogTag == "perm_denied_dialog") {
                        val type: BaseAlertDialog.EventType? = event.type
                        // Any event other than the dialog being shown closes the permission-denied
                        // dialog, so both buttons dismiss it.
                        if (type != BaseAlertDialog.EventType.DIALOG_SHOWN) {
                            fragment.permDeniedDialog.dismiss()
                        }

                        // After that dismissal, the negative button asks again for the storage
                        // write permission.
                        if (type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                    }
                }

                return
            }
            10 -> {
                // An error from loading the listing is logged, and the fragment's error view is
                // made visible.
                val fragment: ListingFragment = this.target as ListingFragment
                val error: Throwable = value as Throwable
                Logger.tree.logError(error)
                fragment.binding.errorView.setVisibility(View.VISIBLE)
                return
            }
            // postValue lets this run from a background thread, because LiveData delivers the
            // value on the main thread.
            12 -> {
                (this.target as MutableLiveData<Any?>).postValue(value)
                return
            }
            // Kinds 13 and 14 pass the error to static helpers on their view models and add
            // nothing of their own.
            13 -> {
                AnimeViewModel.handleError(this.target as AnimeViewModel, value as Throwable)
                return
            }
            14 -> {
                SettingsViewModel.b(this.target as SettingsViewModel, value as Throwable)
                return
            }
            // Kind 15 only prints the stack trace and logs the message.
            15 -> {
                val viewModel: UpcomingViewModel = this.target as UpcomingViewModel
                val error: Throwable = value as Throwable
                error.printStackTrace()
                val args: Array<Any?> = arrayOf(error.message)
                Logger.tree.log("In onError()%s", *args)
                return
            }
            else -> {
                // Every other kind treats target as a Sentry n_2 and value as a hint.
                val processor: io.sentry.n_2 = this.target as io.sentry.n_2
                val hint: io.sentry.hints.d_2 = value as io.sentry.hints.d_2
                // When the hint's d() returns false, a timeout warning is logged through the
                // processor's e with no format arguments; otherwise nothing happens.
                if (!hint.d()) {
                    val level: SentryLevel = SentryLevel.WARNING
                    val args: Array<Any?> = arrayOfNulls(0)
                    processor.e.c(level, "Timed out waiting for envelope submission.", *args)
                }

                return
            }
        }
    }

    /**
     * Builds a lazy pipeline over a list of downloads: filter, map, collect into one list, sort
     * it, flatten it back, and collect again.
     */
    override fun apply(value: Any?): Any? {
        val fragment: DownloadListFragment = this.target as DownloadListFragment
        val list: List<*>? = value as List<*>?
        if (list == null) {
            throw NullPointerException("source is null")
        }
        // A null input list throws before any stage is built, and the message names the missing
        // source.
        val source = IterableSource(list)
        val filter: DownloadFilter? = fragment.filter
        if (filter == null) {
            throw NullPointerException("predicate is null")
        }
        // The fragment's current filter runs first, then the view-model-based filter, so an item
        // has to pass both before mapping.
        val filtered = FilterOperator(source, filter)
        val viewModel = fragment.viewModel
        val viewModelFiltered = FilterOperator(filtered, k0_2(viewModel, 10))
        val mapped = MapOperator(viewModelFiltered, m0_2(23))
        // Sorting is read from the view model when the pipeline is built; a null sorting throws
        // before the sort stage exists.
        val sorting: DownloadSorting? = fragment.viewModel.sorting
        if (sorting == null) {
            throw NullPointerException("sortFunction is null")
        }
        kotlin.jvm.internal.m_2.M(16, "capacityHint")
        // The mapped items are gathered into a single list, so the sorter sees the whole filtered
        // set at once rather than one item at a time.
        val listStream = ToListOperator(mapped).toStream()
        val sorter = ListFunctions.Sorter(sorting)
        val sorted = MapOperator(listStream, sorter)
        // Flattening turns the one sorted list back into separate items, and the last
        // ToListOperator gathers them as the result.
        val flattened = FlattenOperator(sorted)
        kotlin.jvm.internal.m_2.M(16, "capacityHint")
        return ToListOperator(flattened)
    }

    /**
     * Forwards the holder callback by passing the target, cast to f0_2, into the holder.
     */
    override fun b(holder: l1_2) {
        holder.b(this.target as f0_2)
    }

    /**
     * Each call makes a new extractor from the target, which must be an l_2.
     */
    override fun createProgressiveMediaExtractor(): s_2 {
        return u_2.a_2.b(this.target as com.applovin.exoplayer2.e.l_2)
    }

    /**
     * Passes the BMError held as target to the callback given at execution time.
     */
    override fun execute(value: Any?) {
        io.bidmachine.b_2.c_2.b(this.target as BMError, value as AdProcessCallback)
    }

    override fun invoke(value: Any) {
        (value as AnalyticsListener).onPlayerReleased(this.target as AnalyticsListener.EventTime)
    }

    /**
     * The downloaded file goes to the helper with the target list, cast to List<Nothing>.
     */
    override fun onComplete(file: File) {
        ModelManager.TaskHandler.Companion.a(this.target as List<Nothing>, file)
    }

    /**
     * A null response is passed on unchanged to the picture view's helper.
     */
    override fun onCompleted(response: ImageResponse?) {
        ProfilePictureView.a(this.target as ProfilePictureView, response)
    }

    /**
     * The dismissed view and its index are forwarded with the target recycler view.
     */
    override fun onDismissed(view: View?, index: Int) {
        PayPalSnappingRecyclerView.c(this.target as PayPalSnappingRecyclerView, view, index)
    }

    /**
     * The clicked item, possibly null, goes to the picker body's helper.
     */
    override fun onItemClicked(item: String?) {
        PayPalCountryPickerBody.a(this.target as PayPalCountryPickerBody, item)
    }

    /**
     * Clears castOverlay once the overlay is dismissed, so the activity no longer holds a
     * reference to it.
     */
    override fun onOverlayDismissed() {
        (this.target as SerieDetailsActivity).castOverlay = null
    }

    // The cache writer's progress goes to the downloader it was made for (ProgressiveDownloader's
    // own onProgress, private in ExoPlayer 2.19.1 with no public form, so it is called by name).
    override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
        // The method is looked up by name with three long parameters on every progress call, and
        // its accessibility is turned on each time before the call.
        val j = Long::class.javaPrimitiveType
        val step = ProgressiveDownloader::class.java.getDeclaredMethod("onProgress", j, j, j)
        step.isAccessible = true
        // The target has to be the ProgressiveDownloader instance; the three counts are passed in
        // the same order they arrived.
        step.invoke(this.target, contentLength, bytesCached, newBytesCached)
    }
}
