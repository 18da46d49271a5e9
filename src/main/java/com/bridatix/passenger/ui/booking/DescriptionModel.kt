/*
 * Wraps one PoKeys key as a BaseModel item for the description pager.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.BaseModel
import com.bridatix.model.enums.PoKeys

class DescriptionModel(val key: PoKeys) : BaseModel()
