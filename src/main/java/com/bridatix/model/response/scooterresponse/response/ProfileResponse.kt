/*
 * Binds CommonData's type parameter to ProfileModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.ProfileModel

class ProfileResponse: CommonData<ProfileModel>()
