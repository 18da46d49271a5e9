package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.CheckRulesModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * Whether the passenger meets the rules to book (card, debt, identity).
 */
class CheckRulesResponse : CommonData<CheckRulesModel>()
