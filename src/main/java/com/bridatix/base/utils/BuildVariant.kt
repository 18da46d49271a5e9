/*
 * Maps a build-type name to a variant, ignoring case; any name other than release or staging
 * becomes DEBUG.
 */
package com.bridatix.base.utils

enum class BuildVariant {
    RELEASE,
    STAGING,
    DEBUG;

    companion object {
        fun fromBuildType(type: String): BuildVariant =
            when (type.lowercase()) {
                "release" -> RELEASE
                "staging" -> STAGING
                else -> DEBUG
            }
    }
}
