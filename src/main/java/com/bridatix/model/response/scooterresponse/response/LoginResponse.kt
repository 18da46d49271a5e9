/*
 * Binds CommonData's type parameter to LoginModel as a named response type.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.LoginModel

class LoginResponse: CommonData<LoginModel>()
