package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.LineType

//region AlternativeLineUiModel
data class AlternativeLineUiModel(
    val name: String,
    val type: LineType,
    val showIcon: Boolean = true
)
//endregion
