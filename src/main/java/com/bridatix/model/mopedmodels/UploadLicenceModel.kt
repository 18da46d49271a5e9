/*
 * Carries one key string, which defaults to Defaults.emptyString(), and extends BaseModel.
 */
package com.bridatix.model.mopedmodels

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class UploadLicenceModel(
    val key : String = Defaults.emptyString()
): BaseModel()
