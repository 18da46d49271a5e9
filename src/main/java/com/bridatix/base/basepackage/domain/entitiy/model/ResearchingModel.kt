/*
 * Wraps one flag, false by default, telling whether searching runs again.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ResearchingModel(
    val isSearchingAgain: Boolean = false
)
