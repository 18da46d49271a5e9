/*
 * Carries one required card id as its only field.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class PayDebtRequest(val cardId: Int)
