/*
 * Describes a country with an optional code and name, a flag image URL and a changeable selection
 * state.
 */
package com.bridatix.login.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel

data class CountryModel(
    val countryCode: String? = null,
    val name: String? = null,
    val flagUrl: String,
    var isSelected: Boolean
): BaseModel()
