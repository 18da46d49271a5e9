/*
 * Plays a transition animation chosen for the current light or dark mode and fills in the title
 * and description from PoKeys. A listener waits for the animation to finish and then navigates to
 * the map screen. The transition screen is removed from the back stack, and the onboarding
 * arguments it received are passed on.
 */
package com.bridatix.login.presentation

import android.animation.Animator
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTransitionBinding

class TransitionFR : BaseFragment<FragmentTransitionBinding, TransitionVM>() {

    /**
     * The screen observes no state.
     */
    override fun initObservers() {

    }

    override fun initView() {
        setAnimationUiModeAware()
        setPoTexts()
    }

    override fun initListeners() {
        viewBindingScope {
            lvGif.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // No-op
                }

                // Only a finished animation triggers navigation. A cancelled animation leaves the
                // user on this screen because the cancel callback does nothing.
                override fun onAnimationEnd(animation: Animator) {
                   navigateToMapFR()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // No-op
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // No-op
                }
            })
        }
    }

    /**
     * uiMode is masked with UI_MODE_NIGHT_MASK and compared to UI_MODE_NIGHT_YES. Both
     * UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED pick the light animation.
     */
    private fun setAnimationUiModeAware() {
        // Check if current UI mode is dark mode
        val isDarkMode = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        
        // Choose animation based on UI mode
        val animationRes = if (isDarkMode) {
            com.bridatix.resource.R.raw.anim_dark_transition
        } else {
            com.bridatix.resource.R.raw.anim_light_transition
        }
        
        viewBindingScope {
            lvGif.setAnimation(animationRes)
            lvGif.playAnimation()
        }
    }

    private fun navigateToMapFR() {
        // popUpTo with inclusive set to true pops transitionFR itself, so pressing back on the map
        // screen does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.transitionFR, true)
            .build()

        val mapOnboardingVerificationSubdest = arguments?.getString("mapOnboardingVerificationSubdest")
        // The elvis operator covers a null arguments bundle, in which case both flags become
        // false. The subdestination string is added only when it is present.
        val args = bundleOf(
            "openOnboardingIdVerification" to (arguments?.getBoolean("openOnboardingIdVerification") ?: false),
            "onboardingIdVerificationSkippable" to (arguments?.getBoolean("onboardingIdVerificationSkippable") ?: false),
        ).apply {
            if (mapOnboardingVerificationSubdest != null) {
                putString("mapOnboardingVerificationSubdest", mapOnboardingVerificationSubdest)
            }
        }

        // This navigates by destination id with its own bundle, rather than through the
        // argument-free action in TransitionFRDirections.
        findNavController().navigate(R.id.mapFR, args, navOptions)
    }


    private fun setPoTexts() {
        binding.tvTransitionTitle.setText(PoKeys[PoKeyProperties.informationScreenFirstTitle])
        binding.tvTransitionDescription.setText(PoKeys[PoKeyProperties.informationScreenFirstDesc])
    }
}
