/*
 * Wraps one non-null Boolean in a field named response.
 */
package com.bridatix.model.mopedmodels

data class UpdateCardInstructionModel(
    val response: Boolean
)
