/*
 * Wraps one non-null bin number, kept as a String, for checking.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CheckBinNumberRequest(val binNumber: String)
