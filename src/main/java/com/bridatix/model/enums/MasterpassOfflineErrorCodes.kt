/*
 * Thirteen codes, E000 through E012, carrying nothing beyond each constant's name and ordinal.
 */
package com.bridatix.model.enums

enum class MasterpassOfflineErrorCodes {
    E000,
    E001,
    E002,
    E003,
    E004,
    E005,
    E006,
    E007,
    E008,
    E009,
    E010,
    E011,
    E012
}
