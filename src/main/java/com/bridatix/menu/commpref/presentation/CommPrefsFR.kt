/*
 * Shows a communication preferences screen with email, SMS and phone switches and keeps them in
 * step with CommPrefsVM. initView fills the static texts from PoKeys, asks the view model for the
 * stored preferences and the user profile, and routes the back button to setCommunicationPrefs, as
 * the close button also does. Observers push loaded preferences into the switches through
 * isCheckedWithIgnoreTag, while listeners forward only user toggles to the view model. Leaving the
 * screen waits on canNavigate: navigateBack runs on its emissions, not directly on back or close.
 */
package com.bridatix.menu.commpref.presentation

import androidx.activity.addCallback
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.isCheckedWithIgnoreTag
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import dagger.hilt.android.AndroidEntryPoint
import com.bridatix.login.databinding.FragmentCommPrefsBinding

@AndroidEntryPoint
class CommPrefsFR : Hilt_CommPrefsFR<FragmentCommPrefsBinding, CommPrefsVM>() {
    override fun initView() {
        setStaticViews()
        getCommunicationPrefs()
        viewModel.getUserProfile()
        // An enabled callback consumes the system back press, so back no longer pops the fragment
        // on its own. Binding it to viewLifecycleOwner removes it together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.setCommunicationPrefs()
        }
    }

    override fun initListeners() {
        viewBindingScope {
            btnClose.setOnClickListener {
                // Close and back share this call, so both exits take the same path before
                // navigation.
                viewModel.setCommunicationPrefs()
            }
            // Switches updated from code carry the ignore tag and must not be sent back to the view model
            itemCommEmail.prefSwitch.customSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                if(compoundButton.tag == "SWITCH_COMPAT_IGNORE_TAG") return@setOnCheckedChangeListener
                viewModel.setEmailCommPrefState(isChecked)
            }
            itemCommPhone.prefSwitch.customSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                if(compoundButton.tag == "SWITCH_COMPAT_IGNORE_TAG") return@setOnCheckedChangeListener
                viewModel.setPhoneCommPrefState(isChecked)
            }
            itemCommSms.prefSwitch.customSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                if(compoundButton.tag == "SWITCH_COMPAT_IGNORE_TAG") return@setOnCheckedChangeListener
                viewModel.setSmsCommPrefState(isChecked)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                // Reads the title text at the moment this runs, so the heading matches the PoKeys
                // title only if setStaticViews has already set it.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            itemCommEmail.prefSwitch.customSwitch.accessibility {
                describeSwitch(PoKeys[PoKeyProperties.communicationPreferencesEmailTitle])
            }
            itemCommSms.prefSwitch.customSwitch.accessibility {
                describeSwitch(PoKeys[PoKeyProperties.communicationPreferencesSmsTitle])
            }
            itemCommPhone.prefSwitch.customSwitch.accessibility {
                describeSwitch(PoKeys[PoKeyProperties.communicationPreferencesPhoneTitle])
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.commPrefs){
                // A null value leaves the switches in whatever state they already have.
                it?.let {
                    binding.itemCommEmail.prefSwitch.customSwitch.isCheckedWithIgnoreTag(it.emailPermission)
                    binding.itemCommSms.prefSwitch.customSwitch.isCheckedWithIgnoreTag(it.smsPermission)
                    binding.itemCommPhone.prefSwitch.customSwitch.isCheckedWithIgnoreTag(it.callPermission)
                }
            }

            collectFlow(viewModel.userProfile){
                it?.let {
                    // A null or empty email disables the email switch. This observer only ever
                    // disables it, so a later profile that has an email leaves the switch
                    // disabled.
                    if (it.email.isNullOrEmpty()) binding.itemCommEmail.prefSwitch.customSwitch.isEnabled = false
                }
            }

            collectFlow(viewModel.canNavigate){
                // Runs on every emission, whatever its value, so each emission pops the screen
                // once.
                navigateBack()
            }
        }
    }

    private fun setStaticViews(){
        viewBindingScope {
            tvTitle.text = PoKeys[PoKeyProperties.communicationPreferencesAppbarTitle]
            tvDescription.text =  PoKeys[PoKeyProperties.communicationPreferencesInfoText]

            itemCommEmail.tvTitle.text = PoKeys[PoKeyProperties.communicationPreferencesEmailTitle]
            itemCommEmail.tvDescription.text = PoKeys[PoKeyProperties.communicationPreferencesEmailDescription]
            itemCommSms.tvTitle.text = PoKeys[PoKeyProperties.communicationPreferencesSmsTitle]
            itemCommSms.tvDescription.text = PoKeys[PoKeyProperties.communicationPreferencesSmsDescription]
            itemCommPhone.tvTitle.text = PoKeys[PoKeyProperties.communicationPreferencesPhoneTitle]
            itemCommPhone.tvDescription.text = PoKeys[PoKeyProperties.communicationPreferencesPhoneDescription]
        }
    }

    private fun getCommunicationPrefs(){
        // Only delegates to the view model; the results arrive through commPrefs in initObservers.
        viewModel.getCommunicationPrefs()
    }

}
