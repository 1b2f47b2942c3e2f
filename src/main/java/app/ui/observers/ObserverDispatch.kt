/*
 * A LiveData observer that handles many kinds of UI update, with the integer kind, fixed at
 * construction, choosing the branch that runs each time a value arrives. Each branch casts the
 * stored target and the incoming value to the types it expects, then either stores the value,
 * hands both to a static helper on the target's class, submits a paged list to an adapter, fills a
 * list screen, shows a result dialog or sets up the trailer screen. LiveDataObserveEffect builds
 * kind 0, which writes every value into a state holder. A target or value that does not match its
 * kind raises ClassCastException when the first value arrives, not at construction.
 */
package app.ui.observers

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.datastore.preferences.protobuf.e_2
import androidx.datastore.preferences.protobuf.r0_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plans.PlansAdapter
import api.Resource
import browse.DetailHolder as CardSaveFlowA
import browse.FilterItemSelectedListener as CardSaveFlowB
import browse.TabItemSelectedListener as CardSaveFlowC
import browse.TabItemSelectedListener as CardSaveFlowD
import com.applovin.exoplayer2.n0_2
import com.facebook.d_2
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment
import com.galvevik.app.R
import com.galvevik.app.ui.login.PasswordForget
import com.galvevik.app.ui.payment.PaymentPaypal
import com.galvevik.app.ui.player.activities.PlayerSpinnerListener
import com.galvevik.app.ui.settings.SettingsActivity
import com.galvevik.app.ui.trailer.TrailerPreviewActivity
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.PaymentMethodsActivity
import app.data.ItemListHolder
import app.ui.callbacks2.SeasonSpinnerListener
import listing.ListFragmentA
import listing.ListFragmentB
import media.MediaItem2
import plans.PlansFragment
import seasons.SeasonData
import state.MutableStateHolder
import app.support.DialogFactory
import app.support.GridSpacingDecoration
import app.support.UiUtils

/**
 * Observer that forwards each value to the captured [target]; [kind] selects
 * which target type and which handling applies.
 */
class ObserverDispatch(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * Casts to generic types such as PagedList<MediaItem2> or MutableList<Any?> are unchecked at
     * runtime, so a list with the wrong element type passes the cast and only fails later, where
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kinds 0 to 28 each have a branch, and any other number, negatives included, falls to the
        // else branch.
        when (kind) {
            // Kind 0 copies the value into the holder unchanged, null included.
            0 -> (target as MutableStateHolder<Any?>).setValue(value)
            // Kinds 1 to 13, 27 and 28 only cast the target and value and pass both to a static
            // method on the target's class; the value types they accept (Boolean?, String?, a
            // loading state, labels, footer state, Bitmap?) are nullable, so null values go
            // through.
            1 -> WebViewFragment.n(target as WebViewFragment, value as Boolean?)
            2 -> PayPalAddCardNoFIHeader.a(target as PayPalAddCardNoFIHeader, value as AddCardLoadingState?)
            3 -> PayPalNewShippingAddressReviewView.g(target as PayPalNewShippingAddressReviewView, value as AddressFieldLabels?)
            4 -> PayPalBillingAgreementsTermsFooterLink.a(target as PayPalBillingAgreementsTermsFooterLink, value as BaTermsFooterState?)
            5 -> PayPalBillingAgreementsToggle.b(target as PayPalBillingAgreementsToggle, value as Boolean?)
            6 -> PayPalConversionRateInfoView.d(target as PayPalConversionRateInfoView, value as String?)
            7 -> PYPLHomeActivity.q(target as PYPLHomeActivity, value as Boolean?)
            8 -> PayPalContinueButton.f(target as PayPalContinueButton, value as Boolean?)
            9 -> PayPalCurrencyConversionView.e(target as PayPalCurrencyConversionView, value as Boolean?)
            10 -> PayPalExpandedCartDetails.j(target as PayPalExpandedCartDetails, value as Boolean?)
            11 -> PayPalSnappingRecyclerView.g(target as PayPalSnappingRecyclerView, value as Boolean?)
            12 -> PayPalTopBannerView.f(target as PayPalTopBannerView, value as Boolean?)
            13 -> HomeFragment.o(target as HomeFragment, value as Boolean?)
            // Submits the episode paged list to the serverSelector of the listener's activity, and
            // null is passed on as it is.
            14 -> (target as SeasonSpinnerListener).activity.serverSelector.submitList(value as androidx.paging.PagedList<episodes.Episode>?)
            // CardSaveFlowC and CardSaveFlowD are both aliases of TabItemSelectedListener, so
            // kinds 15 and 18 cast to the same type and run the same call.
            15 -> (target as CardSaveFlowD).parent.adapter.submitList(value as androidx.paging.PagedList<MediaItem2>?)
            16 -> {
                // Unlike kinds 15, 17 and 18, this branch ignores a null list, so the adapter
                // keeps its current contents.
                val r = value as androidx.paging.PagedList<MediaItem2>?
                if (r != null) (target as CardSaveFlowA).parent.adapter.submitList(r)
            }
            17 -> (target as CardSaveFlowB).parent.adapter.submitList(value as androidx.paging.PagedList<MediaItem2>?)
            18 -> (target as CardSaveFlowC).parent.adapter.submitList(value as androidx.paging.PagedList<MediaItem2>?)
            19 -> {
                val forget = target as PasswordForget
                // A non-null Resource is required here, because the cast is not nullable.
                val res = value as Resource
                val REQUEST_CODE = PasswordForget.REQUEST_CODE
                run {
                    // On success a confirmation dialog opens; on any other status the form is
                    // restored.
                    if (res.status == Resource.ResultStatus.SUCCESS) {
                        // The dialog is owned by the PasswordForget screen, and its layout fills
                        // in the two buttons wired below.
                        val dialog: Dialog = Dialog(forget)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_password_updated)
                        dialog.setCancelable(true)
                        val dp = e_2.f(0, dialog.getWindow())
                        r0_2.j(dialog, dp)
                        // Width and height are set on the copy held in dp, and they take effect
                        // only when it is written back to the window after show.
                        dp.width = WindowManager.LayoutParams.WRAP_CONTENT
                        dp.height = WindowManager.LayoutParams.WRAP_CONTENT
                        // The !! makes a missing bt_getcode or bt_close view in the layout fail at
                        // once, before show is called.
                        val code2: View = dialog.findViewById<View>(R.id.bt_getcode)!!
                        code2.setOnClickListener(d_2(forget, 7))
                        val close: View = dialog.findViewById<View>(R.id.bt_close)!!
                        close.setOnClickListener(com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(forget, 3))
                        dialog.show()
                        dialog.getWindow()!!.setAttributes(dp)
                    } else {
                        // The loader is hidden and the form shown again, so the user is back at
                        // the input screen when the error dialog opens.
                        forget.binding.loader.setVisibility(View.GONE)
                        forget.binding.formContainer.setVisibility(View.VISIBLE)
                        DialogFactory.showErrorLoginDialog(forget)
                    }
                }
            }
            20 -> {
                val fragment = target as ListFragmentA
                // The list is given to the adapter as it is, without copying, so later changes to
                // it by the sender are seen by the adapter.
                val contents = value as MutableList<Any?>
                val adapter = fragment.adapter
                val activity = fragment.requireActivity()
                // All three adapter fields are set before notifyDataSetChanged, so the rebind sees
                // the new items together with the context they need.
                adapter.items = contents
                adapter.activity = activity
                adapter.fragment = fragment
                adapter.notifyDataSetChanged()
                // Every emission attaches the adapter and empty view again, so the first emission
                // also performs the first setup.
                fragment.binding.recyclerView.setAdapter(fragment.adapter)
                val binding = fragment.binding
                binding.recyclerView.setEmptyView(binding.emptyView)
            }
            21 -> {
                val fragment = target as ListFragmentB
                val itemListHolder = value as ItemListHolder
                val adapter = fragment.adapter
                // Kind 21 takes its items from the holder and, unlike kind 20, leaves the
                // adapter's fragment field unset.
                val items = itemListHolder.getItems()
                val activity = fragment.requireActivity()
                adapter.items = items
                adapter.activity = activity
                adapter.notifyDataSetChanged()
                fragment.binding.recyclerView.adapter = fragment.adapter
                val binding = fragment.binding
                binding.recyclerView.setEmptyView(binding.emptyView)
            }
            22 -> {
                val paypal = target as PaymentPaypal
                val res = value as Resource
                val REQUEST_CODE = PaymentPaypal.REQUEST_CODE
                run {
                    // The progress bar is hidden in both outcomes, so it never stays on screen
                    // after a result arrives.
                    if (res.status == Resource.ResultStatus.SUCCESS) {
                        paypal.paypalBinding.progressBar.visibility = View.GONE
                        val dialog: Dialog = Dialog(paypal)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_success_payment)
                        // Not cancelable, so back or an outside tap does not dismiss it, and only
                        // its buttons can.
                        dialog.setCancelable(false)
                        val dp = e_2.f(0, dialog.getWindow())
                        r0_2.j(dialog, dp)
                        // Bottom gravity together with MATCH_PARENT in both directions makes the
                        // dialog cover the whole window.
                        dp.gravity = Gravity.BOTTOM
                        dp.width = WindowManager.LayoutParams.MATCH_PARENT
                        dp.height = WindowManager.LayoutParams.MATCH_PARENT
                        val btnStart: View = dialog.findViewById<View>(R.id.btn_start_watching)!!
                        btnStart.setOnClickListener(com.appodeal.consent.view.e_2(paypal, 6))
                        dialog.show()
                        dialog.getWindow()!!.setAttributes(dp)
                        val closeBtn: View = dialog.findViewById<View>(R.id.bt_close)!!
                        closeBtn.setOnClickListener(d_2(paypal, 8))
                        dialog.show()
                        dialog.getWindow()!!.setAttributes(dp)
                    } else {
                        paypal.paypalBinding.progressBar.visibility = View.GONE
                        DialogFactory.showErrorPaymentDialog(paypal)
                    }
                }
            }
            23 -> {
                val l = (target as com.galvevik.app.ui.player.activities.PlayerSpinnerSubscriber).listener
                val r = value as androidx.paging.PagedList<MediaItem2>?
                if (r != null) {
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the list scrolls
                    // sideways, and the layout manager and decoration are set only when a list
                    // arrives.
                    l.player.binding.recyclerView.setLayoutManager(LinearLayoutManager(l.player, 0, false))
                    l.player.binding.recyclerView.addItemDecoration(GridSpacingDecoration(1, UiUtils.dpToPx(l.player, 0)))
                    l.player.subtitleController.submitList(r)
                }
                // The adapter is attached whether or not the list was null, so a null emission
                // leaves an empty horizontal list in place.
                l.player.binding.recyclerView.setAdapter(l.player.subtitleController)
            }
            24 -> {
                val fragment = target as PlansFragment
                val seasonData = value as SeasonData
                // Every emission runs setup again with the fragment's dependencies and the media
                // list from the new SeasonData.
                fragment.castStreamController.setup(fragment.requireActivity(), fragment.repository, fragment.appComponent, fragment.adapterConfig, fragment.appSession, fragment.premiumManager, seasonData.getMediaList())
            }
            25 -> {
                val activity = target as SettingsActivity
                val list = value as SeasonData
                val PERMISSION_REQUEST_CODE = SettingsActivity.PERMISSION_REQUEST_CODE
                // The SeasonData is used only for its plans list, and each emission builds and
                // fills a new dialog.
                SettingsActivity@ run {
                    val dialog: Dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_plans_display)
                    dialog.setCancelable(true)
                    val dp = e_2.f(0, dialog.getWindow())
                    r0_2.j(dialog, dp)
                    dp.gravity = Gravity.BOTTOM
                    dp.width = WindowManager.LayoutParams.MATCH_PARENT
                    dp.height = WindowManager.LayoutParams.MATCH_PARENT
                    val recyclerView: RecyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
                    val adapter: PlansAdapter = PlansAdapter()
                    recyclerView.setHasFixedSize(true)
                    // A horizontal list, with spacing built from 0 dp converted to pixels.
                    recyclerView.setLayoutManager(LinearLayoutManager(activity, 0, false))
                    recyclerView.addItemDecoration(GridSpacingDecoration(1, UiUtils.dpToPx(activity, 0)))
                    recyclerView.setAdapter(adapter)
                    val plans = list.getPlans()
                    val session = activity.analytics
                    // The activity's analytics object fills the adapter's appSession field.
                    adapter.plans = plans
                    adapter.appSession = session
                    adapter.notifyDataSetChanged()
                    val closeBtn: View = dialog.findViewById<View>(R.id.bt_close)!!
                    // The close button, the dialog and the adjusted parameters are passed together
                    // to n0_2.l, and this branch does not call show itself.
                    n0_2.l(dialog, 14, closeBtn, dp)
                }
            }
            26 -> {
                val activity = target as TrailerPreviewActivity
                val mediaItem = value as MediaItem2
                // Trailer choice, traced: source "All" always takes q with the trailer URL,
                // poster, id and preview URL. Source "Youtube" with trailer "abc" calls p("abc",
                // title, id, true). Source "Youtube" with an empty trailer and preview "p1" falls
                // through to p("p1", title, id, false), as does any other source with a non-empty
                // preview. If nothing matches, the no-trailer dialog opens.
                if (activity.navigator.getSettings().getTrailerSource() == "All") {
                    activity.q(mediaItem.getTrailerUrl(), mediaItem.getPosterPath(), mediaItem.getId(), mediaItem.getPreviewUrl())
                } else if (activity.navigator.getSettings().getTrailerSource() == "Youtube" && mediaItem.getTrailerUrl() != null && !mediaItem.getTrailerUrl().isEmpty()) {
                    activity.p(mediaItem.getTrailerUrl(), mediaItem.getTitle(), mediaItem.getId(), true)
                } else if (mediaItem.getPreviewUrl() != null && !mediaItem.getPreviewUrl().isEmpty()) {
                    activity.p(mediaItem.getPreviewUrl(), mediaItem.getTitle(), mediaItem.getId(), false)
                } else {
                    DialogFactory.showNoTrailerDialog(activity)
                }
                // The lines from here on run after every branch above, the no-trailer case
                // included, so the backdrop, title, trailers, overview and layout are always
                // filled from the item.
                activity.n(mediaItem.getBackdropPath())
                val title = mediaItem.getTitle()
                activity.binding.titleText.text = title
                activity.showTrailers(mediaItem.getVideos())
                val description = mediaItem.getOverview()
                activity.binding.overviewText.setText(description)
                UiUtils.configureView(activity, activity.binding.headerView, null)
                UiUtils.configureLayout(activity, activity.binding.contentLayout)
                activity.bindMedia(mediaItem)
            }
            27 -> BaseAddPaymentMethodFragment.m(target as BaseAddPaymentMethodFragment, value as Boolean?)
            28 -> ChallengeFragment.q(target as ImageView, value as Bitmap?)
            else -> PaymentMethodsActivity.q(target as PaymentMethodsActivity, value as Boolean?)
        }
    }
}
