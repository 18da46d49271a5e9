/*
 * Wraps the list of PoTermsModel entries that is read from the terms field.
 */
package com.bridatix.model.scootermodels

import androidx.annotation.Keep

@Keep
data class PoTermsListModel(
    val terms: List<PoTermsModel>
)
