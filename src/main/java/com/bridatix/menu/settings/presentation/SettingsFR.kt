/*
 * Builds the settings menu screen. It fills three entries with localized titles and icons, shows
 * the app version, sends taps to navigation and adds accessibility labels. The titles written in
 * setStaticViews are read back later by configureAccessibility as spoken labels, so the view setup
 * has to run before the accessibility setup.
 */
package com.bridatix.menu.settings.presentation

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.BuildConfig
import com.bridatix.login.databinding.FragmentMenuSettingsBinding
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFR : Hilt_SettingsFR<FragmentMenuSettingsBinding, SettingsVM>() {

    override fun initView() {
        setStaticViews()
    }

    /**
     * SettingsVM declares no state of its own, so nothing is observed here.
     */
    override fun initObservers() {}

    override fun initListeners() {
        viewBindingScope {
            btnClose.setOnClickListener { navigateBack() }
            itemCommPrefs.root.setOnClickListener {
                // Each entry uses an action-only direction, so no arguments reach the target
                // screen.
                safeNavigate(SettingsFRDirections.actionMenuSettingsFRToCommPrefsFR())
            }
            itemAppLang.root.setOnClickListener {
                safeNavigate(SettingsFRDirections.actionMenuSettingsFRToAppLangFR())
            }

            itemAgreements.root.setOnClickListener {
                safeNavigate(SettingsFRDirections.actionMenuSettingsFRToContractFR())
            }
        }
    }

    private fun setStaticViews() {
        with(binding) {
            // Titles come from PoKeys lookups, not string resources, and are reused below as
            // accessibility labels.
            itemCommPrefs.tvTitle.text = PoKeys.get(PoKeyProperties.menuSettingsItemCommunicationText)
            itemCommPrefs.ivStart.setSafeDrawable(R.drawable.ic_communication)

            itemAppLang.tvTitle.text = PoKeys.get(PoKeyProperties.menuSettingsItemAppLanguageText)
            itemAppLang.ivStart.setSafeDrawable(R.drawable.ic_language)

            itemAgreements.tvTitle.text = PoKeys.get(PoKeyProperties.menuSettingsItemAgreementsText)
            itemAgreements.ivStart.setSafeDrawable(R.drawable.ic_contract)

            versionName.text = getPackageVersionName()
        }
    }


    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            // Settings items
            itemCommPrefs.root.accessibility {
                // The labels are taken from the current title text, so this depends on
                // setStaticViews having already filled the titles; otherwise the label is whatever
                // the layout held.
                asButton(itemCommPrefs.tvTitle.text.toString())
            }

            itemAppLang.root.accessibility {
                asButton(itemAppLang.tvTitle.text.toString())
            }

            itemAgreements.root.accessibility {
                asButton(itemAgreements.tvTitle.text.toString())
            }
        }
    }

    /**
     * Returns "v" plus the version name, and adds "+" and the long version code outside release
     * builds. For example, name 2.3.0 and code 45 give v2.3.0 in release and v2.3.0+45 otherwise.
     * Any exception leaves the label empty.
     */
    private fun getPackageVersionName(): String {
        return try {
            val packageInfo = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0)

            // The match is case-sensitive, so a build type spelled Release with a capital R takes
            // the longer format.
            if (BuildConfig.BUILD_TYPE.contains("release", ignoreCase = false)) {
                "v${packageInfo.versionName}"
            } else {
                "v${packageInfo.versionName}+${packageInfo.longVersionCode}"
            }
        } catch (e: Exception) {
            ""
        }
    }
}
