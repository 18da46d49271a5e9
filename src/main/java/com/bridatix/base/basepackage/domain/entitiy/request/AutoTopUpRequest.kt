/*
 * Index and auto top-up flag are required, and amount defaults to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class AutoTopUpRequest(val index: Int, val autoTopup : Boolean, val amount:Double?  = null)
