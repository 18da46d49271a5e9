/*
 * The history items sit one level deeper, at data?.response, because data is a CommonResponse
 * wrapper.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonDataWithResponse
import com.bridatix.model.scootermodels.ktxmodel.MartiPassHistoryModel

class MartiPassHistoryResponse : CommonDataWithResponse<MartiPassHistoryModel>()
