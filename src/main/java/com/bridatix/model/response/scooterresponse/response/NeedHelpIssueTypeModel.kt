/*
 * Describes an issue type by id, name, English name and priority; every field is nullable and
 * defaults to a Defaults value.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class NeedHelpIssueTypeModel(
    val id: Int? = Defaults.emptyNumber(),
    val name: String? = Defaults.emptyString(),
    val nameEn: String? = Defaults.emptyString(),
    val priority: Int? = Defaults.emptyNumber()
) : BaseModel()
