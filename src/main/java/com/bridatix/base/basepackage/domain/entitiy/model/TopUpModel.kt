/*
 * Holds an optional current balance as a Float, with no serialization annotations.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class TopUpModel(
    val currentBalance: Float?
)
