package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.model.response.scooterresponse.response.CommonListData

/**
 * The countries whose phone codes sign-in offers.
 */
class CountryCodeResponse : CommonListData<CountryModel>()
