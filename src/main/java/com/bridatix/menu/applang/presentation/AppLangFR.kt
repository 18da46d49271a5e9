/*
 * Screen for choosing between Turkish and English and applying the choice. Row taps update the
 * checkmarks at once and store the code in the view model, whose selectedLanguage observer then
 * redraws checkmarks and selection state. Save calls saveLanguage and setLanguage with that code;
 * a true setLanguageResponse switches the default Locale and the MasterPass language, then reloads
 * PoKeys, and a true isLocalLangUpdated returns to mainFr.
 */
package com.bridatix.menu.applang.presentation

import android.view.View

import cardtek.masterpass.util.MasterPassInfo

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentAppLangBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class AppLangFR : Hilt_AppLangFR<FragmentAppLangBinding, AppLangVM>() {

    override fun initView() {
        setStaticViews()

    }

    override fun initListeners() = viewBindingScope {
        ivClose.setOnClickListener { navigateBack() }

        // Checkmarks toggle immediately for feedback; the view model update then reaches
        // setStaticTurkishLang through the observer, which also sets the accessibility selection.
        itemTurkish.root.setOnClickListener {
            itemTurkish.ivEnd.visible()
            itemEnglish.ivEnd.gone()
            onLanguageItemClicked("tr")
        }

        itemEnglish.root.setOnClickListener {
            itemEnglish.ivEnd.visible()
            itemTurkish.ivEnd.gone()
            onLanguageItemClicked("en")
        }

        btnSave.btnApply.setOnClickListener {
            changeLanguage()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }

            // Checkmarks are decorative, so screen readers rely on each row's selected state from
            // updateLanguageAccessibility instead of the icon.
            itemTurkish.ivEnd.accessibility { decorative() }
            itemEnglish.ivEnd.accessibility { decorative() }

            itemTurkish.root.accessibility { describe(PoKeys.get(PoKeyProperties.appLanguageItemTr)) }
            itemEnglish.root.accessibility { describe(PoKeys.get(PoKeyProperties.appLanguageItemEn)) }

            btnSave.root.accessibility { asButton(btnSave.btnApply.text.toString()) }
        }
    }

    override fun initObservers() = viewModelScope {
        selectedLanguage.collectFlow {
            // Any code other than "en", including an unknown one, falls back to showing Turkish as
            // selected.
            when (it) {
                "tr" -> setStaticTurkishLang()

                "en" -> setStaticEnglishLang()

                else -> setStaticTurkishLang()
            }
        }

        setLanguageResponse.collectFlow {
            // Only an explicit true proceeds; any other value leaves the locale unchanged.
            if (it == true) {
                // The code is read again from the view model here; for example "tr" gives a Locale
                // whose getISO3Language() is "tur", the three-letter form passed to
                // MasterPassInfo.
                val newLocale = Locale(viewModel.selectedLanguage.value)
                Locale.setDefault(newLocale)
                MasterPassInfo.setLanguage(newLocale.getISO3Language());
                // Return navigation waits for isLocalLangUpdated rather than following this call
                // directly.
                viewModel.getPoKeys()
            }
        }
        poKeyResponse.collectFlow { _ ->
        }

        isLocalLangUpdated.collectFlow { isUpdated ->
            if (isUpdated) navigateBackTo(R.id.mainFr)
        }
    }

    /**
     * Labels come from PoKeys; hiding the English checkmark matches the observer's Turkish
     * fallback until selectedLanguage emits.
     */
    private fun setStaticViews() = viewBindingScope {
        btnSave.btnApply.text = PoKeys.get(PoKeyProperties.appLanguageSaveButtonText)
        itemTurkish.tvTitle.text = PoKeys.get(PoKeyProperties.appLanguageItemTr)
        itemEnglish.tvTitle.text = PoKeys.get(PoKeyProperties.appLanguageItemEn)
        itemEnglish.ivEnd.gone()
    }

    private fun setStaticTurkishLang() {
        binding.itemTurkish.ivEnd.visible()
        binding.itemEnglish.ivEnd.gone()
        updateLanguageAccessibility(isTurkishSelected = true)
    }

    private fun setStaticEnglishLang() {
        binding.itemEnglish.ivEnd.visible()
        binding.itemTurkish.ivEnd.gone()
        updateLanguageAccessibility(isTurkishSelected = false)
    }

    /**
     * Both rows stay accessible, and after each call exactly one has isSelected set, which screen
     * readers announce as the chosen language.
     */
    private fun updateLanguageAccessibility(isTurkishSelected: Boolean) {
        binding.itemTurkish.root.isSelected = isTurkishSelected
        binding.itemTurkish.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        binding.itemEnglish.root.isSelected = !isTurkishSelected
        binding.itemEnglish.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun changeLanguage() {
        // Both calls read the same current selection; saveLanguage runs first, then setLanguage
        // starts the server update whose result comes back through setLanguageResponse.
        viewModel.saveLanguage(viewModel.selectedLanguage.value)
        viewModel.setLanguage(viewModel.selectedLanguage.value)
    }
    private fun onLanguageItemClicked(langCode: String) {
        viewModel.setSelectedLanguage(langCode)
    }
}
