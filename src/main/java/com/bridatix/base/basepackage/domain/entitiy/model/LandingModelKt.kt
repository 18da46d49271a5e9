/*
 * Reports whether the JVM default locale's language code is exactly "en".
 */
@file:JvmName("LandingModelKt")

package com.bridatix.base.basepackage.domain.entitiy.model

import java.util.Locale

internal fun isEn() = Locale.getDefault().language == "en"
