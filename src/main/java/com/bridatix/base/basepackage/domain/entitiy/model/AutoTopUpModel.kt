/*
 * Wraps a single nullable status flag whose default comes from Defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class AutoTopUpModel(
    val status: Boolean? = Defaults.emptyBoolean()
)
