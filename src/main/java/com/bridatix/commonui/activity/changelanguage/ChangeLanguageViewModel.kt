package com.bridatix.commonui.activity.changelanguage

import androidx.lifecycle.LiveData
import com.bridatix.base.BaseViewModel
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.localizations.LocalizationManager
import com.bridatix.domain.repos.ScooterRepo
import java.util.Locale

/**
 * Keeps the picked language in CommonLocalData ("language", which LocaleHelper applies to the
 * older screens) and fetches the app strings again for it.
 */
class ChangeLanguageViewModel(
    private val localizationManager: LocalizationManager
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableLanguageSaved = SingleLiveEvent<Boolean>()
    val languageSaved: LiveData<Boolean> get() = mutableLanguageSaved

    fun saveLanguage(langCode: String) {
        localData.language = langCode
        // fetchAppStrings picks the strings by the default locale.
        Locale.setDefault(Locale(langCode))
        sendRequest {
            when (val response = localizationManager.fetchAppStrings()) {
                is LocalizationManager.LocalizationResult.Success -> {
                    localData.poStringsData = response.data
                }

                is LocalizationManager.LocalizationResult.Error -> {
                    errMsg.postValue(response.message)
                }
            }
            mutableLanguageSaved.postValue(true)
        }
    }
}
