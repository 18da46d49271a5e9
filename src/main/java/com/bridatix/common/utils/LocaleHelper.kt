package com.bridatix.common.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Gives the older screens the language the user picked, which CommonLocalData keeps as
 * "language" in the app's preferences; without a pick the device's language stays.
 */
object LocaleHelper {

    @JvmStatic
    fun onAttach(context: Context?): Context? {
        context ?: return null
        val language = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            .getString("language", null) ?: return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
