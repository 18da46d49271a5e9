/*
 * Shows a retry screen after a verification attempt, filling its title, status, description and
 * icon from the navigation argument model and its button label from PoKeys. The take-again button
 * branches on the model's isLicence flag: licence flows go to card verification, and all others go
 * back to verification. The accessibility label copies the button's current text, so it matches
 * the PoKeys label only if setViews has already run.
 */
package com.bridatix.menu.menuverification.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentVerificationRetryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("TooManyFunctions")
class VerificationRetryFR : Hilt_VerificationRetryFR<FragmentVerificationRetryBinding, VerificationRetryVM>() {
    /**
     * Read lazily on first access from the fragment's arguments through
     * VerificationRetryFRArgs.fromBundle, so a missing or null argsModel throws at the first use
     * here rather than when the fragment is created.
     */
    private val args by navArgs<VerificationRetryFRArgs>()

    override fun initView() {
        setViews()

    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }
            btnTakeAgain.root.setOnClickListener {
                // The licence path passes a raw bundle with isLicence set to true, because the
                // typed action to card verification takes no arguments and cannot carry that flag.
                if (args.argsModel.isLicence) navigateWithBundleTo(
                    R.id.action_verificationRetryFR_to_cardVerificationFR, bundleOf(
                        "isLicence" to true,
                    )
                )
                else safeNavigate(VerificationRetryFRDirections.actionVerificationRetryFRToVerificationFR())
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            btnTakeAgain.root.accessibility {
                // Reads the text the button holds at this moment, so this call must come after
                // setViews for the label to match what is shown.
                asButton(btnTakeAgain.btnApply.text.toString())
            }
        }
    }

    private fun setViews() {
        viewBindingScope {
            btnTakeAgain.btnApply.text = PoKeys[PoKeyProperties.verificationDialogButtonText]
            tvTitle.text = args.argsModel.title
            tvRetryTitle.text = args.argsModel.statusText
            tvDescription.text = args.argsModel.description
            ivLicenseVerification.setSafeDrawable(args.argsModel.icon)
        }
    }

    override fun initObservers() {


    }
}
