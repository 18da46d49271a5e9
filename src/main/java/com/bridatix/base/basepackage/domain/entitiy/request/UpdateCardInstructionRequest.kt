/*
 * Wraps a list of card instruction models into one request body.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.UpdateCardInstructionModel

/**
 * The list is non-null, but it may be empty.
 */
data class UpdateCardInstructionRequest(
    val cards: List<UpdateCardInstructionModel>
)
