/*
 * Reports whether the default locale's language is "en", which the models' bilingual getters use.
 */
@file:JvmName("LandingModelKt")

package com.bridatix.model.scootermodels.ktxmodel

import java.util.Locale

internal fun isEn():Boolean{
    return Locale.getDefault().language == "en"
}
