/*
 * Carries one nullable flag, isForeign, which defaults to false.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class CheckBinNumberModel(val isForeign: Boolean? = false)
