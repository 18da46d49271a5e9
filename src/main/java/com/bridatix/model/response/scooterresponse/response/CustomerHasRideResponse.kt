/*
 * Carries CustomerHasRide, which is imported from the scootermodels.model package rather than
 * ktxmodel.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.model.CustomerHasRide

class CustomerHasRideResponse : CommonData<CustomerHasRide>()
