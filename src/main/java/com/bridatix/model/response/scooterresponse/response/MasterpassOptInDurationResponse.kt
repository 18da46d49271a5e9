/*
 * Binds CommonData's type parameter to the opt-in duration model as a named response.
 */
package com.bridatix.model.response.scooterresponse.response

class MasterpassOptInDurationResponse: CommonData<MasterpassOptInDurationModel>()
