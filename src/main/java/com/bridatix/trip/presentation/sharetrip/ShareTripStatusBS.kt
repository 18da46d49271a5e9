/*
 * Bottom sheet where the user picks contacts to share a trip's status with, or shares a location
 * link through the system share chooser. Navigation arguments seed the view model with
 * already-shared ids and a banner flag. The view model's flows then drive the sheet: the contact
 * list, the share button's style, dismissal on success, error toasts and the link to share.
 * Adapter callbacks send contact toggles to the view model and send add-contact taps to
 * navigation.
 */
package com.bridatix.trip.presentation.sharetrip

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.login.databinding.FragmentShareTripStatusBsBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareTripStatusBS :
    Hilt_ShareTripStatusBS<FragmentShareTripStatusBsBinding, ShareTripStatusVM>() {

    private val args: ShareTripStatusBSArgs by navArgs()

    /**
     * Resolved on first use and only needed to build the share text in onShareLink.
     */
    private val poKeyStrategy: PoKeyStrategy by lazy {
        PoKeyStrategyFactory.getStrategy(BusinessType.TAG)
    }

    /**
     * Lazy, so the callbacks bind to the view model only once the adapter is first used in
     * initView.
     */
    private val contactsAdapter: ShareTripContactsAdapter by lazy {
        ShareTripContactsAdapter(
            onAddContactClick = ::navigateToAddContact,
            onContactToggle = viewModel::toggleContact,
            maskSensitiveView = ::maskContactSensitiveView
        )
    }

    override fun initView() {
        // Converting to a set collapses any duplicate ids passed in the arguments.
        viewModel.setAlreadySharedIds(args.argsModel.alreadySharedIds.toSet())
        viewModel.setFromBanner(args.argsModel.fromBanner)
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.trustedContactsBottomsheetTitle)
            tvDescription.text = PoKeys.get(PoKeyProperties.trustedContactsBottomsheetBody)
            btnShare.btnApply.text = PoKeys.get(PoKeyProperties.trustedContactsBottomsheetButton2)
            btnShareLink.btnApply.asSecondaryButton()
            val buttonText = PoKeys.get(PoKeyProperties.trustedContactsBottomsheetButton3)
            // The share-link button is restyled as secondary and gets a label with a leading icon,
            // unlike the plain-text share button.
            btnShareLink.btnApply.text = buildShareLinkText(buttonText)
            rvContacts.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvContacts.adapter = contactsAdapter
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener { dismiss() }

            btnShare.btnApply.setOnClickListener {
                // Taps with an empty selection are ignored here, whatever style the button
                // currently has.
                if (viewModel.selectedIds.value.isNotEmpty()) {
                    viewModel.shareWithSelected()
                }
            }

            btnShareLink.btnApply.setOnClickListener {
                viewModel.shareMyLocation()
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.displayItems) {
                contactsAdapter.submitList(it)
            }

            // Keeps the share button's look in step with the selection: disabled style when no
            // contact is selected, primary otherwise.
            collectFlow(viewModel.selectedIds) { ids ->
                viewBindingScope {
                    btnShare.btnApply.apply {
                        if (ids.isEmpty()) {
                            asPrimaryDisabledButton()
                        } else {
                            asPrimaryButton()
                        }
                    }
                }
            }

            // Dismisses only when the event yields content; a null event or null content leaves
            // the sheet open.
            collectFlow(viewModel.shareSuccess) { event ->
                if (event?.contentIfNotHandled != null) dismiss()
            }

            collectFlow(viewModel.errorState) { errorKey ->
                errorKey?.let {
                    // "UNKNOWN_ERROR" and blank keys show nothing. Any other key is looked up, and
                    // if that lookup comes back blank the generic warning text is shown instead.
                    if (it != "UNKNOWN_ERROR" && it.isNotEmptyOrBlank()) {
                        val message =
                            PoKeys.get(it).let { t ->
                                if (t.isNotEmptyOrBlank()) {
                                    t
                                } else {
                                    PoKeys.get(PoKeyProperties.genericWarningMessage)
                                }
                            }
                        showCustomToast(message)
                    }
                }
            }

            // The state's topicName is used as the input for building the share URL; a null state
            // or topic does nothing.
            collectFlow(viewModel.shareMyLocationState) { state ->
                state?.topicName?.let({ url -> onShareLink(url) })
            }
        }
    }

    /**
     * Records the click with trigger point "Trip", then opens the trusted contacts screen and
     * closes this sheet.
     */
    private fun navigateToAddContact() {
        viewModel.trackEvent(
            EventTypesNew.TRUSTED_CONTACTS_CLICKED,
            mapOf(
                PropertyName.TRIGGER_POINT.toString() to "Trip"

            )
        )
        navigateTo(
            ShareTripStatusBSDirections.actionGlobalTrustedContactsFR(
                source = "Trip"
            )
        )
        dismiss()
    }

    /**
     * The label is prefixed with three spaces and the image span covers only the first one, so the
     * icon replaces that character and the other two spaces pad it from the text.
     */
    private fun buildShareLinkText(label: String, iconSize: Int = 24.dpToPx()): SpannableString {
        // The non-null assertion throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_manual_share)!!
            .also { it.setTint(ContextCompat.getColor(requireContext(), R.color.icon_primary)) }
        drawable.setBounds(0, 0, iconSize, iconSize)

        return SpannableString("   $label").apply {
            setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val d = drawable
            val metrics = paint.fontMetricsInt
            // Align the icon's center with the middle of the text above the baseline
            val transY = y + (metrics.ascent / 2) - (d.bounds.height() / 2)
            // Saving and restoring keeps the translation from shifting anything drawn on the
            // canvas afterwards.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Builds the public URL from the topic, wraps it in localized text with the passenger's name,
     * and offers it as plain text through a chooser with no title before closing the sheet.
     */
    private fun onShareLink(webString: String) {
        val id = StaticUrls.getShareLocationUrl(webString)
        val shareText = poKeyStrategy.shareLocationText(viewModel.passengerName(), id)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(Intent.createChooser(shareIntent, null))
        dismiss()
    }

    /**
     * Registers contact views from the adapter so session replay masks them as sensitive.
     */
    private fun maskContactSensitiveView(view: View) {
        registerSessionReplaySensitiveViews(
            arrayOf(view),
            SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }
}
