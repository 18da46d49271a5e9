/*
 * Shows a screen with two verification rows, licence and ID, whose text, tap action and spoken
 * label depend on status values from the view model. initView writes the fixed row titles and then
 * asks the view model for the licence state and the user profile. initObservers collects two
 * flows, and for each non-null value it first updates the row's views and then sets its click
 * listener. The listener step ends in configureItemAccessibility, which builds the spoken label
 * from the row's current title and description text, so the view update has to run first. Taps on
 * unverified, rejected or some verified rows lead to the verification, card verification or retry
 * screens.
 */
package com.bridatix.menu.menuverification.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.LicenceStateModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.type.LicenceVerificationStatus
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMenuVerificationBinding
import com.bridatix.login.databinding.IncludeVerificationMenuItemBinding
import com.bridatix.menu.menuverification.domain.VerificationRetryFRArgsModel
import com.bridatix.resource.R as ResourceR
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies into this fragment through the generated Hilt_MenuVerificationFR base
 * class, which takes the binding and view model types as type arguments.
 */
@AndroidEntryPoint
class MenuVerificationFR :
    Hilt_MenuVerificationFR<FragmentMenuVerificationBinding, MenuVerificationVM>() {

    private val args: MenuVerificationFRArgs by navArgs()


    /**
     * Titles are written before the view model calls, so any status that comes back finds the rows
     * already labelled.
     */
    override fun initView() {
        setViews()
        viewModel.getLicenceVerification()
        viewModel.getUserProfile()
    }

    /**
     * The back arrow is the only control wired here; row listeners are set later, per status, in
     * the set*Listeners methods.
     */
    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }
        }
    }


    /**
     * The heading and description are spoken from whatever text the views hold when this runs;
     * later text changes are not picked up here.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            // Back and header
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            tvDescription.accessibility { describe(tvDescription.text.toString()) }
        }
    }

    /**
     * Gives a verification row one spoken label made from its title and description. For example,
     * title "Licence Verification" with description "Waiting" becomes "Licence Verification,
     * Waiting", and an empty description leaves just the title. Clickable rows are announced as
     * buttons; the others are only described. Nothing happens when accessibilityEnabled() is
     * false.
     */
    private fun configureItemAccessibility(
        itemBinding: IncludeVerificationMenuItemBinding,
        isClickable: Boolean
    ) {
        if (!accessibilityEnabled()) return

        val title = itemBinding.tvTitle.text.toString()
        val description = itemBinding.tvDescription.text.toString()

        if (isClickable) {
            val combined = buildString {
                append(title)
                if (description.isNotEmpty()) append(", ").append(description)
            }
            itemBinding.root.accessibility { asButton(combined) }
        } else {
            val combined = buildString {
                append(title)
                if (description.isNotEmpty()) append(", ").append(description)
            }

            itemBinding.root.accessibility { describe(combined) }


            // Turning off clickable and focusable keeps a row with no action from being offered as
            // a control, even if an earlier listener had made its root clickable.
            itemBinding.root.isClickable = false
            itemBinding.root.isFocusable = false
        }


        // The child views are marked decorative so a screen reader reads the row once, through the
        // root's combined label, instead of reading each part.
        itemBinding.ivStart.accessibility { decorative() }
        itemBinding.ivEnd.accessibility { decorative() }
        itemBinding.ivVerified.accessibility { decorative() }
        itemBinding.tvTitle.accessibility { decorative() }
        itemBinding.tvDescription.accessibility { decorative() }
    }


    /**
     * Null values from either flow are skipped. Every new non-null emission runs both the view
     * step and the listener step again for that row.
     */
    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.licenceVerificationState) {
                it?.let {
                    setLicenceVerificationItemViews(it)
                    setLicenceVerificationListeners(it)
                }
            }
            collectFlow(viewModel.verificationState) {
                it?.let {
                    // As for the licence row: the status text goes in before the spoken label is
                    // built from it.
                    setIdVerificationItemViews(it)
                    setIdVerificationListeners(it)
                }
            }
        }
    }

    /**
     * Only the titles and the licence description are fixed here. The ID row's description is
     * written only by setIdVerificationItemViews, and only for REJECTED and WAITING.
     */
    private fun setViews() {
        viewBindingScope {
            itemLicenseVerification.tvTitle.text =
                PoKeys.get(PoKeyProperties.menuVerificationItemLicenceVerificationText)

            itemLicenseVerification.tvDescription.text =
                PoKeys.get(PoKeyProperties.menuVerificationItemLicenceVerificationDescription)

            itemIdVerification.tvTitle.text =
                PoKeys.get(PoKeyProperties.menuVerificationItemIdVerificationText)
        }
    }

    /**
     * Maps the profile's idState through ProfileVerificationStatus.from to the row's tap action
     * and accessibility role. UNVERIFIED and REJECTED rows are clickable. VERIFIED is clickable
     * only while tcknValid is false, and then it leads back to the verification screen. For
     * WAITING and for a fully verified row, this method sets no listener.
     */
    private fun setIdVerificationListeners(verificationState: ProfileModel) {
        viewBindingScope {
            when (ProfileVerificationStatus.from(verificationState.idState)) {
                ProfileVerificationStatus.UNVERIFIED -> {
                    itemIdVerification.root.setOnClickListener { navigateToVerificationFR() }
                    configureItemAccessibility(itemIdVerification, isClickable = true)
                }

                // The retry screen gets ID-specific PoKeys texts, the ID retry icon and isLicence
                // = false. The licence branch sends the same model with licence texts, a licence
                // icon and isLicence = true.
                ProfileVerificationStatus.REJECTED -> {
                    itemIdVerification.root.setOnClickListener {
                        val action = MenuVerificationFRDirections
                            .actionMenuVerificationFRToVerificationRetryFR(
                                VerificationRetryFRArgsModel(
                                    title = PoKeys.get(PoKeyProperties.menuVerificationIdRetryAppbarTitle),
                                    statusText = PoKeys.get(PoKeyProperties.menuVerificationIdRetryInfoTitle),
                                    description = PoKeys.get(
                                        PoKeyProperties.menuVerificationIdRetryInfoDescription
                                    ),
                                    icon = ResourceR.drawable.ic_id_verification_retry,
                                    isLicence = false
                                )

                            )
                        safeNavigate(action)
                    }
                    configureItemAccessibility(itemIdVerification, isClickable = true)
                }
                ProfileVerificationStatus.WAITING -> {
                    configureItemAccessibility(itemIdVerification, isClickable = false)
                }

                ProfileVerificationStatus.VERIFIED -> {
                    // When tcknValid is false, a VERIFIED status alone still leaves a tap action
                    // to the verification screen. This matches setIdVerificationItemViews, which
                    // shows the verified mark only when tcknValid is true.
                    if (verificationState.tcknValid.not()) {
                        itemIdVerification.root.setOnClickListener { navigateToVerificationFR() }
                        configureItemAccessibility(itemIdVerification, isClickable = true)
                    } else {
                        configureItemAccessibility(itemIdVerification, isClickable = false)
                    }
                }
            }
        }

    }

    /**
     * Opens the verification screen through the navigation action, passing isFromMenu = true in
     * the argument bundle.
     */
    private fun navigateToVerificationFR() {
        navigateWithBundleTo(
            R.id.action_menuVerificationFR_to_verificationFR,
            bundleOf(
                "isFromMenu" to true
            )
        )
    }

    /**
     * Does nothing when licenceState is null. Otherwise the value is converted with toInt() and
     * mapped through ProfileVerificationStatus.from to choose the row's tap target. UNVERIFIED
     * opens card verification with isLicence and isFromMenu both true, and REJECTED opens the
     * retry screen with licence texts. WAITING and VERIFIED set no new action.
     */
    private fun setLicenceVerificationListeners(data: LicenceStateModel) {
        viewBindingScope {
            data.licenceState?.toInt()?.let {
                when (ProfileVerificationStatus.from(it)) {
                    ProfileVerificationStatus.UNVERIFIED -> {
                        itemLicenseVerification.root.setOnClickListener {
                            navigateWithBundleTo(
                                R.id.action_menuVerificationFR_to_cardVerificationFR,
                                bundleOf(
                                    "isLicence" to true,
                                    "isFromMenu" to true
                                )
                            )
                        }
                        configureItemAccessibility(itemLicenseVerification, isClickable = true)
                    }

                    ProfileVerificationStatus.REJECTED -> {
                        itemLicenseVerification.root.setOnClickListener {
                            val action = MenuVerificationFRDirections
                                .actionMenuVerificationFRToVerificationRetryFR(
                                    VerificationRetryFRArgsModel(
                                        title = PoKeys.get(PoKeyProperties.menuVerificationLicenceRetryAppbarTitle),
                                        statusText = PoKeys.get(PoKeyProperties.menuVerificationLicenceRetryInfoTitle),
                                        description = PoKeys.get(
                                            PoKeyProperties.menuVerificationLicenceRetryInfoDescription
                                        ),
                                        icon = ResourceR.drawable.ic_licence_verification_reject,
                                        isLicence = true
                                    )
                                )
                            safeNavigate(action)
                        }
                        configureItemAccessibility(itemLicenseVerification, isClickable = true)
                    }
                    ProfileVerificationStatus.WAITING -> {
                        // WAITING clears any listener that an earlier emission installed, so a row
                        // that was unverified or rejected stops navigating once it is pending.
                        itemLicenseVerification.root.setOnClickListener(null)
                        configureItemAccessibility(itemLicenseVerification, isClickable = false)
                    }
                    ProfileVerificationStatus.VERIFIED -> {
                        configureItemAccessibility(itemLicenseVerification, isClickable = false)
                    }
                }
            }
        }
    }

    /**
     * Changes only the views each status names. REJECTED shows the reject text in text_red.
     * WAITING shows the waiting text in banner_warning_high and hides the end icon. VERIFIED with
     * tcknValid true swaps the end icon for the verified mark, and UNVERIFIED changes nothing.
     * Views a branch does not touch keep what the layout, setViews or an earlier emission left in
     * them.
     */
    private fun setIdVerificationItemViews(verificationState: ProfileModel) {
        viewBindingScope {
            when (ProfileVerificationStatus.from(verificationState.idState)) {

                ProfileVerificationStatus.UNVERIFIED -> {

                }

                ProfileVerificationStatus.REJECTED -> {
                    itemIdVerification.tvDescription.text =
                        PoKeys.get(PoKeyProperties.menuVerificationVerificationRejectStatus)
                    itemIdVerification.tvDescription.visible()
                    itemIdVerification.tvDescription.setSafeColor(ResourceR.color.text_red)
                }

                ProfileVerificationStatus.WAITING -> {
                    itemIdVerification.tvDescription.text =
                        PoKeys.get(PoKeyProperties.menuVerificationVerificationWaitingStatus)
                    itemIdVerification.tvDescription.visible()
                    itemIdVerification.tvDescription.setSafeColor(ResourceR.color.banner_warning_high)
                    itemIdVerification.ivEnd.gone()
                }

                ProfileVerificationStatus.VERIFIED -> {
                    // When tcknValid is false, the row keeps its end icon, which matches the tap
                    // action still set for this case in setIdVerificationListeners.
                    if (verificationState.tcknValid) {
                        itemIdVerification.ivEnd.gone()
                        itemIdVerification.ivVerified.visible()
                    }
                }
            }
        }

    }

    /**
     * Makes the same kind of view changes as the ID row, keyed on LicenceVerificationStatus.from
     * of the converted licenceState; a null licenceState leaves the row untouched. The REJECTED
     * and WAITING texts replace the fixed licence description written in setViews.
     */
    private fun setLicenceVerificationItemViews(data: LicenceStateModel) {
        viewBindingScope {
            data.licenceState?.toInt()?.let {
                when (LicenceVerificationStatus.from(it)) {

                    LicenceVerificationStatus.UNVERIFIED -> {

                    }

                    LicenceVerificationStatus.REJECTED -> {
                        itemLicenseVerification.tvDescription.text =
                            PoKeys.get(PoKeyProperties.menuVerificationVerificationRejectStatus)
                        itemLicenseVerification.tvDescription.visible()
                        itemLicenseVerification.tvDescription.setSafeColor(ResourceR.color.text_red)
                    }

                    LicenceVerificationStatus.WAITING -> {
                        itemLicenseVerification.tvDescription.text =
                            PoKeys.get(PoKeyProperties.menuVerificationVerificationWaitingStatus)
                        itemLicenseVerification.ivEnd.gone()
                        itemLicenseVerification.tvDescription.visible()
                        itemLicenseVerification.tvDescription.setSafeColor(ResourceR.color.banner_warning_high)
                    }

                    // The licence row shows the verified mark on status alone, without the extra
                    // tcknValid check used for the ID row.
                    LicenceVerificationStatus.VERIFIED -> {
                        itemLicenseVerification.ivEnd.gone()
                        itemLicenseVerification.ivVerified.visible()
                    }
                }
            }
        }
    }


}
