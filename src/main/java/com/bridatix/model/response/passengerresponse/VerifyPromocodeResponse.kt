package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.PromotionVerifyResponse
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The promotion that a promo code stands for.
 */
class VerifyPromocodeResponse : CommonData<PromotionVerifyResponse>()
