/*
 * Binds CommonData's type parameter to StatusModel for the debt payment response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class PayDebtResponse: CommonData<StatusModel>()
