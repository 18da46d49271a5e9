/*
 * Pairs a mutable language code with its display text, extending BaseModel.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

data class Lang(
    var langCode: String,
    var langDisplay: String
):BaseModel()
