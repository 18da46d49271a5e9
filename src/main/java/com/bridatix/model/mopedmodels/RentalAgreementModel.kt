/*
 * Holds an agreement URL and two HTML texts suffixed En and Tr, each nullable.
 */
package com.bridatix.model.mopedmodels

data class RentalAgreementModel(
    val agreementUrl: String?,
    val agreementHtml_En: String?,
    val agreementHtml_Tr: String?
)
