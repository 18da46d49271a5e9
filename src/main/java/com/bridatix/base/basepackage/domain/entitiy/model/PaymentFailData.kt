/*
 * Holds an optional error message for a failed payment, null by default.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PaymentFailData(
  val errorMessage:String? = null
)
