/*
 * Wraps a list of MasterpassCardModel entries into one request object.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.MasterpassCardModel

data class MasterpassCardRequest(val cardList: List<MasterpassCardModel>)
