/*
 * Wraps ProgressBarState under the JSON key driverSearchProgressBarConfig, which Gson matches by
 * field name.
 */
package com.bridatix.searchdriver.data.source.remote.dto

data class ProgressBarStateDto(
    val driverSearchProgressBarConfig: ProgressBarState,
)
