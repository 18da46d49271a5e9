/*
 * Wraps a list of UpdateCardInstructionModel values in one request object.
 */
package com.bridatix.model.request.scooterrequest.request

data class UpdateCardInstructionRequest(val cards: List<UpdateCardInstructionModel>)
