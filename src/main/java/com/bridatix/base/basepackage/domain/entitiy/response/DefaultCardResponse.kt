/*
 * Fixes CommonData's type argument to CardListModel. The subclass adds no members of its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel

class DefaultCardResponse : CommonData<CardListModel>()
