/*
 * Registers a card by handing the repository card details along with live UI widgets: the number
 * and CVC arrive as MasterPassEditText views and the consent as a CheckBox, so the raw number and
 * CVC never pass through this class as strings.
 */
package com.bridatix.masterpass.domain.usecase

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class RegisterCardUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    suspend operator fun invoke(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String,
        cardHolderName: String,
        cvc: MasterPassEditText,
        masterPassConfirm: CheckBox,
        bin: Boolean
    ): MasterpassResult {
        // Arguments are positional, so their order must match registerCard's parameter list;
        // swapping the two Ints or any of the Strings would still compile.
        return masterpassRepository.registerCard(
            cardNumber,
            expireMonth,
            expireYear,
            cardName,
            referenceNo,
            cardHolderName,
            cvc,
            masterPassConfirm,
            bin
        )
    }
}
