/*
 * Binds CommonData's type parameter to EnabledVehiclesModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.EnabledVehiclesModel

class EnabledVehiclesResponse: CommonData<EnabledVehiclesModel>()
