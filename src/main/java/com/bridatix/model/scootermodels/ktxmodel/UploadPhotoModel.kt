/*
 * Holds one photo file string, defaulted through Defaults.emptyString(), as a BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class UploadPhotoModel(
    val file: String = Defaults.emptyString(),
) : BaseModel()
