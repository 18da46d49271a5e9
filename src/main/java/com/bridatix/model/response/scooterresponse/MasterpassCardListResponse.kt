/*
 * The card list is read through data?.response, a nullable list, rather than directly from data.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonDataWithResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class MasterpassCardListResponse : CommonDataWithResponse<CardListModel>()
