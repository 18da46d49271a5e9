/*
 * Binds the generic CommonData wrapper to UpdateCardInstructionModel, giving it one fixed named
 * type.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.UpdateCardInstructionModel
import com.bridatix.model.response.scooterresponse.response.CommonData

class UpdateCardInstructionResponse : CommonData<UpdateCardInstructionModel>()
