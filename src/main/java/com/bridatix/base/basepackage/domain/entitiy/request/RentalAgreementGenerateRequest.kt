/*
 * Request body carrying one code string, which may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RentalAgreementGenerateRequest(
	val code: String?
)
