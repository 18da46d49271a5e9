package com.bridatix.util.bottomsheet

import com.bridatix.monitoring.domain.entity.RemoteConfigEntity

/**
 * Config provider'lara iletilen context.
 */
data class ConfigContext(
    val remoteConfig: RemoteConfigEntity?
)
