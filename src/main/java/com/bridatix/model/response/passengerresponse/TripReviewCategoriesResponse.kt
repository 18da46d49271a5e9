package com.bridatix.model.response.passengerresponse

import com.bridatix.model.passengermodels.TripReviewModel
import com.bridatix.model.response.common.CommonDataWithFeedBacks

/**
 * The categories a trip review may pick from.
 */
class TripReviewCategoriesResponse : CommonDataWithFeedBacks<TripReviewModel>()
