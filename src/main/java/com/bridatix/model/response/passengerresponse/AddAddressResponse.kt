package com.bridatix.model.response.passengerresponse

import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

/**
 * Answer to adding a saved address; the status says whether it was stored.
 */
class AddAddressResponse : CommonData<StatusModel>()
