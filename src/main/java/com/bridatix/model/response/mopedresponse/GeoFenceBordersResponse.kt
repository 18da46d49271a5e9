/*
 * Binds CommonListData, not CommonData, to FenceBorderModel as a concrete subclass without type
 * parameters.
 */
package com.bridatix.model.response.mopedresponse

import com.bridatix.model.mopedmodels.FenceBorderModel
import com.bridatix.model.response.scooterresponse.response.CommonListData

class GeoFenceBordersResponse : CommonListData<FenceBorderModel>()
