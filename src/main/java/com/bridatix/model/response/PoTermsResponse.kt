/*
 * Groups a PoResponseModel and a PoTermsListModel into one immutable value.
 */
package com.bridatix.model.response

import com.bridatix.model.scootermodels.PoResponseModel
import com.bridatix.model.scootermodels.PoTermsListModel

data class PoTermsResponse(val response: PoResponseModel, val result: PoTermsListModel)
