/*
 * Maps a raw country to a CountryModel, using the Turkish name only when the saved language is
 * "tr" and the English name otherwise.
 */
package com.bridatix.login.domain.entitiy.model

import android.content.Context

import com.bridatix.base.utils.getSavedLanguageFromPrefs

fun RawCountryModel.toCountryModel(context: Context) = CountryModel(
    countryCode,
    if(context.getSavedLanguageFromPrefs() == "tr"){nameTr?:nameEn} else{nameEn},
    flagUrl,
    false,
)
