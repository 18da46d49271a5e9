package com.bridatix.commonui.activity.changelanguage

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.Reflection
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.adapters.ChangeLanguageAdapter
import com.bridatix.commonui.databinding.ActivityChangeLanguageBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.scootermodels.ktxmodel.Lang
import java.util.Locale

/**
 * Language picker of the settings menu: Turkish or English, each named in its own language. Save
 * stores the pick and restarts the main screen so that it shows in the new language.
 */
class ChangeLanguageActivity : BaseActivity<ActivityChangeLanguageBinding, ChangeLanguageViewModel>(
    ActivityChangeLanguageBinding::class,
    ChangeLanguageViewModel::class
) {
    private val languages = listOf("tr", "en").map {
        val locale = Locale(it)
        Lang(it, locale.getDisplayLanguage(locale).replaceFirstChar { c -> c.titlecase(locale) })
    }

    // The adapter preselects the current language.
    private var selectedLang: Lang? =
        languages.firstOrNull { it.langCode == Locale.getDefault().language }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.MENU_LANGUAGE_OPEN)
        initViews()
        viewModel.languageSaved.observe(this) {
            navigateToReflection(
                Reflection.SCOOTER_MAIN_CLASS,
                options = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                finishOnTransition = true
            )
        }
    }

    private fun initViews() = with(viewBinding) {
        include2.btnBack.isBackButton { logEvent(EventTypes.MENU_LANGUAGE_BACK) }
        listItem.layoutManager = LinearLayoutManager(this@ChangeLanguageActivity)
        listItem.adapter = ChangeLanguageAdapter(languages, this@ChangeLanguageActivity) { lang, _, _ ->
            selectedLang = lang
            logEvent(if (lang.langCode == "tr") EventTypes.MENU_LANGUAGE_TURKISH else EventTypes.MENU_LANGUAGE_ENGLISH)
        }
        btnSave.setOnClickListener {
            selectedLang?.let {
                logEvent(EventTypes.MENU_LANGUAGE_SAVED)
                viewModel.saveLanguage(it.langCode)
            }
        }
    }
}
