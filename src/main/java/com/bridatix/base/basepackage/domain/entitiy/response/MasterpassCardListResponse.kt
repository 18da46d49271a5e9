/*
 * Binds CommonDataWithResponse to CardListModel, naming a concrete response class for that payload
 * with no added members.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResponse
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

class MasterpassCardListResponse : CommonDataWithResponse<CardListModel>()
