/*
 * Carries one AddCardModel in data, which is nullable, on top of BaseResponse.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.AddCardModel

class AddCardResponse: CommonData<AddCardModel>()
