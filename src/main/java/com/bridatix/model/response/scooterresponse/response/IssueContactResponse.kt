/*
 * Binds CommonData's type parameter to PhoneModel for the issue contact response.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.PhoneModel

class IssueContactResponse: CommonData<PhoneModel>()
