package com.bridatix.network.socket.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.model.FareApprovalData
import com.bridatix.base.basepackage.domain.entitiy.model.NonInstructionBasedPaymentData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentFailData

/**
 * Sealed, so handlers can match every payment event exhaustively. Every case except
 * PaymentInProgress wraps a non-null data model, so none of them can be built without its payload.
 */
sealed interface Payment: SocketCommand.Incoming {

    /**
     * Indicates that payment approval is required for the fare.
     *
     * @property data The data related to the fare approval request.
     */
    data class FareApprovalRequired(val data: FareApprovalData) : Payment

    /**
     * Indicates that a non-instruction-based payment action is required.
     *
     * @property data Information about the required payment.
     */
    data class NonInstructionBasedPaymentRequired(val data: NonInstructionBasedPaymentData) : Payment

    /**
     * Represents a payment failure event.
     *
     * @property data Information about the payment failure.
     */
    data class PaymentFail(val data: PaymentFailData) : Payment

    /**
     * Indicates that a payment is currently being processed.
     */
    data object PaymentInProgress : Payment
}
