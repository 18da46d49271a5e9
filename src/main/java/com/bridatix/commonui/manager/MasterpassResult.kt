/*
 * Sealed result hierarchy for Masterpass operations. Success variants carry cards, account status
 * or the next verification step. Fail variants carry an ErrorType, a raw reason and code, or mark
 * an anonymous user. Because the hierarchy is sealed, a when over it can be exhaustive.
 */
package com.bridatix.commonui.manager

import cardtek.masterpass.data.MasterPassCard
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

sealed interface MasterpassResult {
    sealed interface Success : MasterpassResult {
        object Only : Success
        class WithCards(
            val cards: List<CardListModel>?,
        ) : Success
        class WithMasterpassCards(
            val cards: List<MasterPassCard>?,
        ) : Success
        class WithCard(
            val card: CardListModel?,
        ) : Success

        /**
         * getResult produces these from the account status string.
         */
        sealed interface Status : Success {
            object NonUser : Status
            object NonLinkedUser : Status
            object LinkedUser : Status
        }
        /**
         * DefaultListener.onVerifyUser produces these to choose the next verification step.
         */
        sealed interface Verify : Success {
            object Otp : Verify
            object ThreeD : Verify
        }
    }
    sealed class Fail : MasterpassResult {
        object WithAnonymousUser : Fail()
        class WithMessage(
            val message: ErrorType? = null,
        ) : Fail()
        /**
         * Both fields default to null, so getResult's bare WithReason() carries neither text nor
         * code.
         */
        class WithReason(
            val reason: String? = null,
            val code: String? = null,
        ) : Fail()
    }
}
