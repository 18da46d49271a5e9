/*
 * Shows a bottom sheet whose title, description, approve text, close icon and outside-touch
 * behaviour all come from the navigation argument model. Terms inside the description become
 * clickable bold links, and tapping one looks up an agreement URL and navigates to a web view. The
 * stored agreement URLs load asynchronously from initView, so the setup steps and the load run
 * independently. The approve button passes a result bundle under the argument key to
 * sendResultAndDismiss, while the close icon only calls dismiss.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.dialogs.domain.DynamicAgreementLinkArgs
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.login.databinding.FragmentDynamicAgreementBottomSheetBinding
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DynamicAgreementBottomSheetDialogFr :
    Hilt_DynamicAgreementBottomSheetDialogFr<
        FragmentDynamicAgreementBottomSheetBinding,
        DynamicBottomSheetVM,>() {
    private val args: DynamicAgreementBottomSheetDialogFrArgs by navArgs()
    /**
     * Stays null until the coroutine in initView finishes; until then handleAgreementClick falls
     * back to a default AgreementsAndCheckModel.
     */
    private var agreements: AgreementsAndCheckModel? = null

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun initListeners() { }

    override fun initObservers() { }

    override fun initView() {
        setupDialogProperties()
        setupViews()
        setupClickListeners()
        // Tied to the view lifecycle scope, so the load is cancelled if the view is destroyed
        // first; the view is fully set up before this result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            agreements = preferencesManager.getAgreementUrls()
        }
    }

    private fun setupDialogProperties() {
        // A missing flag counts as true, so the dialog can be cancelled unless the caller passes
        // false explicitly.
        val isCancelable = args.argsModel.baseArgs.isCanceledOnTouchOutside ?: true
        dialog?.setCanceledOnTouchOutside(isCancelable)
        // Setting isCancelable to false also blocks dismissal with the back button, not just
        // outside touches.
        this.isCancelable = isCancelable

    }

    private fun setupViews() {
        val baseArgs = args.argsModel.baseArgs

        binding.btnApprove.btnApply.asPrimaryButton()

        baseArgs.titleText?.let { binding.tvTitle.text = it }
        baseArgs.descriptionText?.let { binding.tvDescription.text = it }
        baseArgs.approveButtonText?.let { binding.btnApprove.btnApply.text = it }

        // Only an explicit true shows the close icon; null and false both hide it.
        binding.ivClose.visibility = if (baseArgs.isCloseable == true) View.VISIBLE else View.GONE

        applyClickableLinks()
    }

    private fun applyClickableLinks() {
        val baseArgs = args.argsModel.baseArgs
        val links = args.argsModel.links
        // Links need the description text to search in; without it, or with no links, the
        // description keeps what setupViews set.
        val description = baseArgs.descriptionText ?: return

        if (links.isEmpty()) return

        // Each link contributes a (term, agreementId) pair, and the callback hands back the id of
        // the tapped term.
        binding.tvDescription.setClickableBoldLinks(
            fullText = description,
            terms = links.map { it.term to it.agreementId }
        ) { _, agreementId ->
            handleAgreementClick(agreementId, links)
        }
    }

    private fun handleAgreementClick(
        agreementId: Int,
        links: List<DynamicAgreementLinkArgs>
    ) {
        // Takes the first link with a matching id, so duplicate ids use the first link's title; an
        // unknown id does nothing.
        val link = links.firstOrNull { it.agreementId == agreementId } ?: return

        val currentAgreements = agreements ?: AgreementsAndCheckModel()
        val url = getAgreementUrl(agreementId, currentAgreements, requireContext())

        // With titleText null and term "Privacy", the web view gets "Privacy" as its title.
        val webViewArgs = DynamicWebViewArgsModel(
            url,
            link.titleText ?: link.term,
            "",
            false,
            R.drawable.ic_arrow_left,
            key = ""
        )

        safeNavigate(
            DynamicAgreementBottomSheetDialogFrDirections.actionGlobalDynamicWebViewFR(webViewArgs)
        )
    }

    private fun setupClickListeners() {
        val baseArgs = args.argsModel.baseArgs
        binding.btnApprove.btnApply.setOnClickListener {
            // result is always true; result_state is 1 when alternativeButtonEnabled is set and 0
            // otherwise, so the receiver can tell the two modes apart.
            sendResultAndDismiss(
                baseArgs.key,
                bundleOf(
                    "result" to true,
                    "data" to baseArgs.data,
                    "result_state" to if (baseArgs.alternativeButtonEnabled) 1 else 0
                )
            )
        }
        // Dismisses without sending any result, so listeners for baseArgs.key get nothing.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
