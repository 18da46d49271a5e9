/*
 * One country entry carrying both English and Turkish names, all non-null.
 */
package com.bridatix.login.domain.entitiy.model

data class RawCountryModel(
    val countryCode: String,
    val nameEn: String,
    val nameTr: String,
    val flagUrl: String,
    val iconName: String
)
