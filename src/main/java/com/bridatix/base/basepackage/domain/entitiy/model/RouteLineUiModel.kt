/*
 * Describes a named, typed route line for display, with icon and arrow shown by default.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.LineType

data class RouteLineUiModel(
    val name: String,
    val type: LineType,
    val showIcon: Boolean = true,
    val showArrow: Boolean = true
)
