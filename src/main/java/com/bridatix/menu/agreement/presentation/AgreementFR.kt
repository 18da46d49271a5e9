/*
 * Shows the rider's four agreement entries and lets each one be opened in a web view and signed.
 * Titles come from PoKeys, and an alert icon appears on each entry that the view model's agreement
 * data marks as new; these views are redrawn whenever the agreements flow emits. Opening an entry
 * stores it as the selected agreement in the view model and then navigates to the web view, which
 * reports approval back through the "isAgreementApproved" fragment result. On approval the
 * selected agreement is sent for signing, and a true sign response makes the view model save it.
 */
package com.bridatix.menu.agreement.presentation

import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentAgreementBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.menu.settings.presentation.SettingsFRDirections
import com.bridatix.resource.R
import com.bridatix.webview.domain.DynamicWebViewArgsModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementFR :
    Hilt_AgreementFR<FragmentAgreementBinding, AgreementVM>() {
    /**
     * Draws the entries with whatever agreement data is already present and registers the listener
     * for the web view's approval result.
     */
    override fun initView() {
        setStaticViews()
        listenWebViewResult()
    }

    override fun initListeners() {
        viewBindingScope {
            btnClose.setOnClickListener {
                navigateBack()
            }

            // The web view gets an approve button only when this entry is flagged as new.
            itemUserAgreement.root.setOnClickListener {
                openAgreementWebView(
                    AgreementType.USER_AGREEMENT,
                    PoKeys.get(PoKeyProperties.agreementsItemUserAgreement),
                    isApproveButtonVisible = isNewAgreement(agreementType = AgreementType.USER_AGREEMENT)
                )
            }
            itemPrivacyNotice.root.setOnClickListener {
                openAgreementWebView(
                    AgreementType.PRIVACY_POLICY,
                    PoKeys.get(PoKeyProperties.agreementsItemPrivacyPolicy),
                    isApproveButtonVisible = isNewAgreement(agreementType = AgreementType.PRIVACY_POLICY)
                )
            }
            itemWalletAgreement.root.setOnClickListener {
                openAgreementWebView(
                    AgreementType.WALLET_AGREEMENT,
                    PoKeys.get(PoKeyProperties.agreementsItemWalletAgreement),
                    isApproveButtonVisible = isNewAgreement(agreementType = AgreementType.WALLET_AGREEMENT)
                )
            }

            itemCommercialNotice.root.setOnClickListener {
                openAgreementWebView(
                    AgreementType.COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE,
                    PoKeys.get(PoKeyProperties.agreementsItemCommercialConsent),
                    isApproveButtonVisible = isNewAgreement(agreementType = AgreementType.COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE)
                )
            }
        }
    }

    /**
     * The heading is built from the title's current text, so it follows whatever text the layout
     * has set.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }

    /**
     * Returns true only when the agreements value is an AgreementsAndCheckModel whose result has
     * an entry with id equal to the type's value and isNew exactly true. A null value, another
     * type, a null result, no matching id or a null isNew all give false, so every alert stays
     * hidden before the agreements load.
     */
    private fun isNewAgreement(agreementType: AgreementType): Boolean =
        (viewModel.agreements.value as? AgreementsAndCheckModel)?.result?.firstOrNull {
            it.id == agreementType.value
        }?.isNew == true

    override fun initObservers() {
        viewModelScope {
            // Null emissions are skipped, and each non-null value redraws the titles and alert
            // icons so that the flags match the latest data.
            collectFlow(viewModel.agreements) {
                if (it != null) {
                    setStaticViews()
                }
            }
            // Only an explicit true saves the signed agreement; false or null stores nothing.
            collectFlow(viewModel.agreementSignResponse) {
                if (it == true) {
                    viewModel.saveSignedAgreement()
                }
            }
        }
    }

    private fun openAgreementWebView(
        agreementType: AgreementType,
        titleText: String,
        approveButtonText: String = PoKeys.get(PoKeyProperties.agreementsApproveButtonText),
        isApproveButtonVisible: Boolean = false,
        startIcon: Int = R.drawable.ic_arrow_left,
        key: String = "isAgreementApproved"
    ) {
        // Falls back to an empty AgreementsAndCheckModel when no agreements have loaded, so
        // getAgreementUrl still gets a non-null model.
        val argument = DynamicWebViewArgsModel(
            url = getAgreementUrl(
                agreementType.value,
                viewModel.agreements.value ?: AgreementsAndCheckModel(), requireContext()
            ),
            titleText = titleText,
            approveButtonText = approveButtonText,
            isApproveButtonVisible = isApproveButtonVisible,
            startIcon = startIcon,
            key = key
        )
        // The selection must be stored before navigating, because signSelectedAgreement reads it
        // when the approval result comes back.
        viewModel.setSelectedAgreement(agreementType)
        findNavController().navigate(SettingsFRDirections.actionGlobalDynamicWebViewFR(argument))
    }

    /**
     * This key must match the default key passed in the web view args. A missing "result_key"
     * reads as false, so nothing is signed in that case.
     */
    private fun listenWebViewResult() = setFragmentResultListener("isAgreementApproved") { _, bundle ->
        val result = bundle.getBoolean("result_key")
        if (result) {
            signSelectedAgreement()
        }
    }

    private fun signSelectedAgreement() {
        // Builds one sign entry only when the selected agreement exists and both its id and
        // latestVersionId are non-null. Otherwise the request is sent with an empty list.
        val selectedAgreement =
            viewModel.selectedAgreement.value?.let { agreementType ->
                if (agreementType.id != null && agreementType.latestVersionId != null) {
                    AgreementsSingList(
                        id = agreementType.id!!,
                        latestVersionId = agreementType.latestVersionId!!
                    )
                } else null
            }
        viewModel.signAgreements(AgreementsSignRequest(listOfNotNull(selectedAgreement)))
    }

    /**
     * Runs at start and after each agreements emission. The titles are fixed text, while each
     * alert icon follows isNewAgreement for its own type.
     */
    private fun setStaticViews() {
        viewBindingScope {
            itemUserAgreement.tvTitle.text =
                PoKeys.get(PoKeyProperties.agreementsItemUserAgreement)
            itemUserAgreement.ivAlert.visibleIf(isNewAgreement(agreementType = AgreementType.USER_AGREEMENT))
            itemPrivacyNotice.tvTitle.text =
                PoKeys.get(PoKeyProperties.agreementsItemPrivacyPolicy)
            itemPrivacyNotice.ivAlert.visibleIf(isNewAgreement(agreementType = AgreementType.PRIVACY_POLICY))
            itemWalletAgreement.tvTitle.text =
                PoKeys.get(PoKeyProperties.agreementsItemWalletAgreement)
            itemWalletAgreement.ivAlert.visibleIf(isNewAgreement(agreementType = AgreementType.WALLET_AGREEMENT))
            itemCommercialNotice.tvTitle.text =
                PoKeys.get(PoKeyProperties.agreementsItemCommercialConsent)
            itemCommercialNotice.ivAlert.visibleIf(isNewAgreement(agreementType = AgreementType.COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE))
        }
    }
}
