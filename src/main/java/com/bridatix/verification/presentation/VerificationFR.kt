/*
 * Shows the verification entry screen and sends the user to a Tc or foreign verification screen,
 * chosen by whether the phone number starts with 90. initView requests the phone number, reads the
 * flow flags and only then sets skip visibility, so readArgs must stay before
 * updateAppbarSkipVisibility. preMapFlow picks the graph: onboarding actions get fixed extras,
 * while map-graph actions pass isFromMenu. Skip leaves for a transition screen with a map
 * sub-destination.
 */
package com.bridatix.verification.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentVerificationBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerificationFR :
    Hilt_VerificationFR<FragmentVerificationBinding, VerificationVM>() {
    /**
     * Set from the preMapOnboardingIdFlow argument, it decides which action set is used and is
     * passed to the skip check.
     */
    private var preMapFlow: Boolean = false

    var isFromMenu: Boolean? = false

    override fun initView() {
        setAppbar()
        setupBackPress()
        viewModel.trackEvent(EventTypesNew.ID_VERIFICATION_STARTED)
        viewModel.getPhoneNumber()
        readArgs()
        updateAppbarSkipVisibility()
    }

    private fun readArgs() {
        // This stays null when the fragment has no arguments, and that null is passed on in the
        // map-graph bundles.
        isFromMenu = arguments?.getBoolean("isFromMenu", false)
        // Comparing with true turns missing arguments into false.
        preMapFlow = arguments?.getBoolean("preMapOnboardingIdFlow", false) == true
    }

    override fun initListeners() {
        binding.btnContinue.setOnClickListener { onContinueClicked() }
        binding.btnForeignCitizen.setOnClickListener { onForeignCitizenClicked() }
        safeViewBindingScope {
            appbarBackButton.setOnClickListener { onToolbarBackClicked() }
            appbarSkip.setOnClickListener { onAppbarSkipClicked() }
        }
    }

    override fun initObservers() {
    }

    private fun updateAppbarSkipVisibility() {
        val show = viewModel.shouldShowVerificationAppbarSkip(preMapFlow)
        viewBindingScope {
            appbarSkip.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** Skips verification: goes to the transition screen with the map sub-destination chosen by phone number. */
    private fun onAppbarSkipClicked() {
        // Checks the same rule as the visibility, so skip only acts while the view model allows
        // it.
        if (!viewModel.shouldShowVerificationAppbarSkip(preMapFlow)) return
        goTransitionThenMapSubDest(phoneToMapSubDest())
    }

    private fun onContinueClicked() {
        if (preMapFlow) openOnboardingTcOrForeignByPhone() else openMapGraphTcOrForeignByPhone()
    }

    private fun onForeignCitizenClicked() {
        if (preMapFlow) openOnboardingForeign() else openMapGraphForeign()
    }

    private fun onToolbarBackClicked() = navigateBack()

    private fun phoneToMapSubDest(): String {
        val phone = viewModel.phoneNumber
        // Example: 905321234567 gives tc, while 4915112345678 or a null phone gives foreign. In
        // the Continue paths, a null phone routes the other way.
        return if (phone?.startsWith("90") == true) "tc" else "foreign"
    }

    /**
     * Onboarding targets always get isFromMenu false and the pre-map flag true, whatever this
     * screen received.
     */
    private fun onboardingExtras(): Bundle {
        return bundleOf(
            "isFromMenu" to false,
            "preMapOnboardingIdFlow" to true
        )
    }

    private fun openOnboardingTcOrForeignByPhone() {
        val phone = viewModel.phoneNumber
        // Only a known number without the 90 prefix goes foreign, so a null phone opens the Tc
        // screen.
        if (phone != null && !phone.startsWith("90")) openOnboardingForeign() else openOnboardingTc()
    }

    private fun openOnboardingTc() {
        navigateWithBundleTo(
            R.id.action_onboardingVerificationFR_to_onboardingVerificationTcFR,
            onboardingExtras()
        )
    }

    private fun openOnboardingForeign() {
        navigateWithBundleTo(
            R.id.action_onboardingVerificationFR_to_onboardingVerificationForeignFR,
            onboardingExtras()
        )
    }

    private fun openMapGraphTcOrForeignByPhone() {
        val phone = viewModel.phoneNumber
        if (phone != null && !phone.startsWith("90")) {
            openMapGraphForeign()
            return
        }
        // The navigation runs inside safeExecuteOnDestination for verificationFR, unlike the
        // onboarding actions, which navigate directly.
        safeExecuteOnDestination(R.id.verificationFR) {
            navigateWithBundleTo(
                R.id.action_verificationFR_to_verificationTcFR,
                bundleOf("isFromMenu" to isFromMenu)
            )
        }
    }

    private fun openMapGraphForeign() {
        safeExecuteOnDestination(R.id.verificationFR) {
            navigateWithBundleTo(
                R.id.action_verificationFR_to_verificationForeignFR,
                bundleOf("isFromMenu" to isFromMenu)
            )
        }
    }

    private fun goTransitionThenMapSubDest(mapSubDest: String?) {
        val args = bundleOf(
            "openOnboardingIdVerification" to false,
            "onboardingIdVerificationSkippable" to false
        )
        // A null sub-destination leaves the key out of the bundle. The skip path always passes tc
        // or foreign.
        if (mapSubDest != null) {
            args.putString("mapOnboardingVerificationSubdest", mapSubDest)
        }
        // popUpTo idInfoFr inclusive removes idInfoFr and every entry above it from the back stack
        // before the transition screen opens.
        findNavController().navigate(
            R.id.action_onboardingVerificationFR_to_transitionFR,
            args,
            NavOptions.Builder()
                .setPopUpTo(R.id.idInfoFr, true)
                .build()
        )
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            appbarTitle.accessibility {
                // The heading uses the title text as it reads at the time this runs.
                heading(PoKeys.headingText(appbarTitle.text.toString()))
            }
        }
    }

    private fun setAppbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Pads the app bar top by the status bar height and returns the insets unchanged, so
            // other views still receive them.
            view.updatePadding(top = topInset)
            insets
        }
    }

    private fun setupBackPress() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onToolbarBackClicked()
                }
            })
    }
}
