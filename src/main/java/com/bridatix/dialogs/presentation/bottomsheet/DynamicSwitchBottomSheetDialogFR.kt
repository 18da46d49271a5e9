/*
 * Shows a bottom sheet with a switch, a terms checkbox and an approve button, all set up from the
 * navigation argument model, and signs the chosen agreement when the user approves. initView sets
 * cancelability and back handling, then asks the view model to load agreements. initObservers
 * fills in the views and starts collecting the signing result. A successful sign, a tap on the
 * bold terms link, or a close tap with isCloseButtonAction set each passes a bundle to
 * sendResultAndDismiss under args.argsModel.key. The approve button acts only while the terms
 * checkbox is checked.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.BaseBottomSheetDialogFragment
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentDynamicSwitchBottomSheetBinding
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

class DynamicSwitchBottomSheetDialogFR :
    BaseBottomSheetDialogFragment<FragmentDynamicSwitchBottomSheetBinding, DynamicSwitchBottomSheetDialogVM>() {

    private val args: DynamicSwitchBottomSheetDialogFRArgs by navArgs()

    override fun initView() {
        setupDialogProperties()
        setupBackPressBehavior()
        viewModel.getAgreementsValue()
    }

    override fun initListeners() {
        setUpClickListeners()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        }
    }

    override fun initObservers() {
        setUpViews()
        requestObserver()
    }

    /**
     * Only a non-null response whose status is true produces a result; a false or null emission is
     * ignored and the sheet stays open. The switch state in the bundle is read when the response
     * arrives, not when approve was tapped.
     */
    private fun requestObserver() {
        viewModelScope {
            viewModel.agreementsSign.collectFlow {
                if (it?.status == true) {
                    sendResultAndDismiss(
                        resultKey = args.argsModel.key,
                        data = bundleOf(
                            "result" to true,
                            "data" to args.argsModel.data,
                            "refundSwitchChecked" to binding.prefSwitch.customSwitch.isChecked
                        )
                    )
                }
            }
        }
    }

    /**
     * Each optional title or description text also controls visibility: null hides the view and
     * leaves its layout text unchanged. Null colors, button text, drawable and checked flags keep
     * the layout defaults. The primary styling applied first is replaced by updateBuyButtonState
     * at the end if the preset checkbox is unchecked.
     */
    private fun setUpViews() = with(binding) {
        btnApprove.btnApply.asPrimaryButton()
        tvTitle.visibleIf(args.argsModel.titleText != null)
        args.argsModel.titleText?.let {
            tvTitle.text = it
        }

        args.argsModel.titleTextColor?.let { color ->
            tvTitle.setSafeColor(color)
        }

        tvSwitchTitle.visibleIf(args.argsModel.tvSwitchTitle != null)
        args.argsModel.tvSwitchTitle?.let {
            tvSwitchTitle.text = it
        }

        args.argsModel.tvSwitchTitleColor?.let { color ->
            tvSwitchTitle.setSafeColor(color)
        }

        tvSwitchDescription.visibleIf(args.argsModel.tvSwitchDescription != null)
        args.argsModel.tvSwitchDescription?.let {
            tvSwitchDescription.text = it
        }

        args.argsModel.tvSwitchDescriptionColor?.let { color ->
            tvSwitchDescription.setSafeColor(color)
        }

        args.argsModel.approveButtonText?.let {
            btnApprove.btnApply.text = it
        }
        args.argsModel.approveButtonDrawable?.let {
            btnApprove.btnApply.setSafeDrawable(it)
        }
        args.argsModel.isSwitchChecked?.let {
            prefSwitch.customSwitch.isChecked = it
        }

        args.argsModel.checkBoxTermsChecked?.let {
            checkBoxTerms.isChecked = it
        }
        tvTerms.visibleIf(args.argsModel.checkBoxTermsPoKey != null)
        args.argsModel.checkBoxTermsPoKey?.let {
            tvTerms.text = PoKeys[it]
        }
        args.argsModel.checkBoxTermsTextColor?.let { color ->
            tvTerms.setSafeColor(color)
        }
        // When a bold key is also present, this sets tvTerms text again with the link spans,
        // replacing the plain text assigned above.
        setClickableBoldLinks()
        updateBuyButtonState()
    }

    private fun setClickableBoldLinks() {
        // The link is built only when both the main and bold keys are non-null. On tap it falls
        // back to an empty AgreementsAndCheckModel if agreements have not loaded yet. It then
        // builds web view arguments with an empty key and a hidden approve button. Those arguments
        // go back to the caller under "openWebView", with "result_state" set, so the caller opens
        // the web view rather than this sheet.
        args.argsModel.checkBoxTermsPoKey?.let { mainText ->
            args.argsModel.checkBoxTermsBoldPoKey?.let { boldObject ->
                binding.tvTerms.setClickableBoldLinks(
                    PoKeys[mainText],
                    listOf(
                        PoKeys[boldObject] to args.argsModel.agreementValue.value
                    )
                ) { _, _ ->
                    val title =
                        viewModel.agreements.value
                            ?: AgreementsAndCheckModel()
                    val argsModel = DynamicWebViewArgsModel(
                        url = getAgreementUrl(
                            args.argsModel.agreementValue.value,
                            title,
                            requireContext()
                        ),
                        titleText = args.argsModel.agreementTitle?.let { PoKeys[it] }
                            ?: "",
                        approveButtonText = "",
                        isApproveButtonVisible = false,
                        startIcon = R.drawable.ic_arrow_left,
                        key = "",
                    )
                    sendResultAndDismiss(
                        resultKey = args.argsModel.key, data = bundleOf(
                            "openWebView" to argsModel,
                            "result_state" to true
                        )
                    )
                }
            }
        }
    }

    private fun setupDialogProperties() {
        // A null flag defaults to true. The same value also sets isCancelable, so it governs back
        // and swipe dismissal as well as outside taps.
        val canClose = args.argsModel.isCanceledOnTouchOutside ?: true
        dialog?.setCanceledOnTouchOutside(canClose)
        isCancelable = canClose
    }

    private fun setupBackPressBehavior() {
        val canClose = args.argsModel.isCanceledOnTouchOutside ?: true
        // The callback is enabled only when the sheet cannot close. For example, with the flag set
        // to false it is created enabled and consumes back presses. It is tied to
        // viewLifecycleOwner, so it is removed along with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!canClose) {
                override fun handleOnBackPressed() {
                    // Swallows back presses while the dialog is not cancelable
                }
            }
        )
    }

    private fun setUpClickListeners() = with(binding) {
        checkBoxTerms.setOnCheckedChangeListener { _, _ ->
            updateBuyButtonState()
        }

        btnApprove.root.setSafeOnClickListener {
            // Taps while the box is unchecked are dropped here whatever the button's styling
            // shows.
            if (!checkBoxTerms.isChecked) return@setSafeOnClickListener
            signSelectedAgreement()
        }

        ivClose.setSafeOnClickListener {
            // A null or false flag takes the plain dismiss path, which sends no result.
            if (args.argsModel.isCloseButtonAction == true) {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf(
                        "dialogCloseButton" to true,
                        "data" to args.argsModel.data,
                    )
                )
            } else {
                dismiss()
            }
        }
    }

    private fun signSelectedAgreement() {
        // The list holds at most one agreement and is empty when getAgreement returns null.
        val selectedAgreements = listOfNotNull(
            if (binding.checkBoxTerms.isChecked) viewModel.getAgreement(args.argsModel.agreementValue) else null,
        )
        // Agreements missing an id or latestVersionId are dropped, so the request can carry an
        // empty list; it is still sent.
        val agreementsRequest = selectedAgreements.mapNotNull { agreement ->
            agreement.id?.let { id ->
                agreement.latestVersionId?.let { versionId ->
                    AgreementsSingList(id, versionId)
                }
            }
        }
        viewModel.signAgreements(
            AgreementsSignRequest(agreementsRequest)
        )
    }

    /**
     * Styling depends only on the terms checkbox; the switch position has no effect.
     */
    private fun updateBuyButtonState() = with(binding) {
        if (checkBoxTerms.isChecked) {
            btnApprove.btnApply.asPrimaryButton()
        } else {
            btnApprove.btnApply.asSecondaryDisabledButton()
        }
    }
}
