/*
 * Binds CommonData to DefaultCardModel as a concrete class for default card replies.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel

class SetDefaultCardResponse : CommonData<DefaultCardModel>()
