/*
 * Agreement link plus HTML text in two language variants, each nullable.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class RentalAgreementModel(
    val agreementUrl: String?,
    val agreementHtml_En: String?,
    val agreementHtml_Tr: String?
)
