/*
 * Carries a single CardListModel in data, unlike MasterpassCardListResponse, which nests a list.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class DefaultCardResponse : CommonData<CardListModel>()
