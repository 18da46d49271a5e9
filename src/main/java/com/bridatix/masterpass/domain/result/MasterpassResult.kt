/*
 * Models each Masterpass outcome as a sealed hierarchy split into Success and Failure, so a when
 * over it can be exhaustive without an else branch. Success cases carry payloads or mark user link
 * status and a needed verification step.
 */
package com.bridatix.masterpass.domain.result

import cardtek.masterpass.results.GetCardsResult

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

sealed interface MasterpassResult {
    sealed interface Success : MasterpassResult {
        data object Completed : Success
        data class AuthToken(val token: String) : Success
        data class CardList(val cards: List<CardListModel>?) : Success
        data class RawMasterpassCards(val cards: List<GetCardsResult>?) : Success
        data class SingleCard(val card: CardListModel?) : Success
        sealed interface UserStatus : Success {
            data object Linked : UserStatus
            data object NotLinked : UserStatus
            data object NotRegistered : UserStatus
        }

        sealed interface Verification : Success {
            data object OtpRequired : Verification
            data object ThreeDSecureRequired : Verification
        }
    }

    sealed interface Failure : MasterpassResult {
        data object TokenExpired : Failure
        data object PurchaseFailure : Failure
        /**
         * Unlike the other payload fields, message is a var defaulting to null, so it can be
         * reassigned after creation.
         */
        data class ErrorMessage(var message: String?=null) : Failure
        data class ErrorDetail(val reason: String? = null, val code: Int? = null) : Failure
        data object AnonymousUser : Failure
    }
}
