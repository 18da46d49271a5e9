/*
 * Runs the profile screen: it fills the menu rows with localized titles and icons, sends each
 * row's tap to its own destination, and draws the user's name, verification badge and passenger
 * score from two view-model flows. Leaving the app goes through a dialog: exitDialog opens it
 * under the key "exitDialog", and the listener set up in initView reads its boolean result. A
 * false result runs the logout calls in order and then goes to login. The local profile photo is
 * loaded in initView and again on every resume.
 */
package com.bridatix.menu.profile.presentation

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentProfileBinding
import com.bridatix.menu.menuverification.domain.MenuVerificationFRArgsModel
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFR :
    Hilt_ProfileFR<FragmentProfileBinding, ProfileVM>() {

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Masking and the static titles are set before the profile and passenger fetches start, so the
     * sensitive views are registered before any real data reaches them. The result listener is
     * registered here, before the exit dialog can be opened from a tap.
     */
    override fun initView() {
        registerSessionReplayMasking()
        setStaticViews()
        loadLocalProfilePhotoIfExists()
        viewModel.getUserProfile()
        viewModel.getPassengerInfo()
        listenDialogResult()
    }

    /**
     * The name, score and photo views are marked for session-replay masking, since they show
     * personal data.
     */
    private fun registerSessionReplayMasking() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                views = arrayOf(
                    tvUserName,
                    tvPassengerScore,
                    userProfile.imageProfile
                ),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            itemPersonalInfo.root.setOnClickListener {
                val action = ProfileFRDirections.actionProfileFRToPersonalInfoFR()
                findNavController().navigate(action)
            }

            itemVerifyAccount.root.setOnClickListener {
                // Until the profile has loaded, the value is null and the tap does nothing.
                val userProfile = viewModel.userProfile.value ?: return@setOnClickListener
                val args = MenuVerificationFRArgsModel(
                    tcknValid = userProfile.tcknValid,
                    idState = userProfile.idState,
                )
                safeNavigate(ProfileFRDirections.actionProfileFRToMenuVerificationFR(args))
            }

            itemSavedPlaces.root.setOnClickListener {
                safeNavigate(ProfileFRDirections.actionProfileFRToSavedPlaceFR())
            }

            itemBillingAddress.root.setOnClickListener {
                safeNavigate(ProfileFRDirections.actionProfileFRToInvoiceAddressFR())
            }

            itemOther.root.setOnClickListener {
                safeNavigate(ProfileFRDirections.actionProfileFRToOtherOptionsFR())
            }

            itemExit.root.setOnClickListener {
                exitDialog()
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // Geri butonu
            ivBack.setAccessibilityNavigationButton(
                type = NavigationButtonType.BACK
            )

            // Each label is read from tvTitle at the moment this runs. It matches the PoKeys
            // titles only if setStaticViews has already filled them.
            itemPersonalInfo.root.accessibility {
                asButton(label = itemPersonalInfo.tvTitle.text.toString())
            }
            itemVerifyAccount.root.accessibility {
                asButton(label = itemVerifyAccount.tvTitle.text.toString())
            }
            itemSavedPlaces.root.accessibility {
                asButton(label = itemSavedPlaces.tvTitle.text.toString())
            }
            itemBillingAddress.root.accessibility {
                asButton(label = itemBillingAddress.tvTitle.text.toString())
            }
            itemOther.root.accessibility {
                asButton(label = itemOther.tvTitle.text.toString())
            }
            itemExit.root.accessibility {
                asButton(label = itemExit.tvTitle.text.toString())
            }
            // The description is a copy of the score text taken when this runs. Later updates from
            // the passengerInfo flow do not change it unless this block runs again.
            layoutPassengerScore.accessibility {
                describe(text = tvPassengerScore.text.toString())
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.userProfile) { userProfile ->
                userProfile?.let { profile ->
                    val verificationStatus = ProfileVerificationStatus.from(profile.idState)
                    binding.itemVerifyAccount.ivAlert.visibleIf(verificationStatus == ProfileVerificationStatus.UNVERIFIED)
                    // UNVERIFIED and VERIFIED give no icon, so the badge keeps its current
                    // drawable. For example, WAITING sets the pending icon and REJECTED sets the
                    // reject icon.
                    val verifyStatusIconRes = when (verificationStatus) {
                        ProfileVerificationStatus.UNVERIFIED,
                        ProfileVerificationStatus.VERIFIED -> null
                        ProfileVerificationStatus.REJECTED -> com.bridatix.resource.R.drawable.ic_verify_status_reject
                        ProfileVerificationStatus.WAITING -> com.bridatix.resource.R.drawable.ic_verify_status_pending
                    }
                    verifyStatusIconRes?.let { iconRes ->
                        binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(iconRes)
                    }
                    // This check runs after the idState icon, so a valid flag wins. For example,
                    // idState REJECTED with tcknValid true ends with the verified badge.
                    if (profile.tcknValid) {
                        binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(com.bridatix.resource.R.drawable.ic_verify_status_verified)
                    }
                    binding.tvUserName.text = "${profile.name} ${profile.surname}"
                }
            }
            collectFlow(viewModel.passengerInfo) { passengerInfo ->
                val score = passengerInfo?.passengerScore
                // A missing passengerInfo or a null score hides the score row and clears its text.
                // Otherwise the score is shown through formatScore.
                binding.layoutPassengerScore.visibleIf(score != null)
                binding.tvPassengerScore.text = score?.formatScore()
                    .orEmpty()
            }
        }
    }

    private fun setStaticViews() {
        viewBindingScope {
            itemPersonalInfo.tvTitle.text = PoKeys.get(PoKeyProperties.profilePersonalInfoTitle)
            itemPersonalInfo.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_profile_menu)

            itemVerifyAccount.tvTitle.text = PoKeys.get(PoKeyProperties.profileVerifyAccountTitle)
            itemVerifyAccount.ivStart.setSafeDrawable( com.bridatix.resource.R.drawable.ic_verify)

            itemSavedPlaces.tvTitle.text = PoKeys.get(PoKeyProperties.profileSavedPlacesTitle)
            itemSavedPlaces.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_star_profile)

            itemBillingAddress.tvTitle.text = PoKeys.get(PoKeyProperties.profileBillingAddressTitle)
            itemBillingAddress.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_bill)

            itemOther.tvTitle.text = PoKeys.get(PoKeyProperties.profileOtherOptionsTitle)
            itemOther.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_other_profile)

            itemExit.tvTitle.text = PoKeys.get(PoKeyProperties.profileLogoutTitle)
            itemExit.ivStart.setSafeDrawable( com.bridatix.resource.R.drawable.ic_exit)
        }
    }

    private fun exitDialog() {
        // In this dialog the cancel button carries the logout title in red, and the approve button
        // uses a text key from route editing. The key must equal the request key in
        // listenDialogResult, or the result is never received.
        val dialogArgs = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.profileExitDialogTitle),
            approveButtonText = PoKeys.get(PoKeyProperties.modifyRouteCancelChangesButtonTitle),
            cancelButtonText = PoKeys.get(PoKeyProperties.profileLogoutTitle),
            isCancelable = true,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCloseable = false,
            key = "exitDialog",
            cancelButtonTextColor = com.bridatix.resource.R.color.text_red
        )
        val directions =
            ProfileFRDirections.actionGlobalDynamicDialogFR(dialogArgs)
        findNavController().navigate(directions)
    }

    private fun listenDialogResult() {
        // Bundle.getBoolean returns false when "result_key" is absent, so a result bundle without
        // it also logs the user out. Only true leaves the user on this screen.
        setFragmentResultListener("exitDialog") { _, bundle ->
            val result = bundle.getBoolean("result_key")
            if (!result) {
                gotoLogout()
            }
        }
    }

    private fun gotoLogout(){
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment's lifecycle is destroyed first. The three logout calls run in sequence, and
        // navigation to login comes only after they return.
        lifecycleScope.launch {
            viewModel.logOut(requireContext())
            viewModel.insiderLogout()
            viewModel.mixpanelLogout()
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // If the navigator was never injected, navigation is skipped without an error, and the
        // user stays on this screen after logout.
        if (::navigator.isInitialized) {
            navigator.navigateToLogin()
        }
    }

    private fun loadLocalProfilePhotoIfExists() {
        // With no stored photo URI, the method returns and the image view keeps its current
        // content.
        val photoUri = PhotoUtils.getProfilePhotoUri(requireContext()) ?: return
        viewModel.glideProvider
            .setCircleCrop()
            .setNoCache()
            .load(photoUri.toString(), binding.userProfile.imageProfile)
    }

    /**
     * Loading the photo again on each resume picks up a profile photo saved while this fragment
     * was not in front. On first display the photo is loaded both here and in initView.
     */
    override fun onResume() {
        super.onResume()
        loadLocalProfilePhotoIfExists()
    }
}
