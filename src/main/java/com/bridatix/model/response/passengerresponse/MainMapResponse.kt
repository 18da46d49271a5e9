package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.RoutesModel
import com.bridatix.model.response.scooterresponse.response.CommonData

/**
 * The routes along which the main map animates driver markers.
 */
class MainMapResponse : CommonData<RoutesModel>()
