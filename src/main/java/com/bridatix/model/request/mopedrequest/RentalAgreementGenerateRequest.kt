/*
 * Single-field request whose only value, code, may be null.
 */
package com.bridatix.model.request.mopedrequest

data class RentalAgreementGenerateRequest(val code:String?)
