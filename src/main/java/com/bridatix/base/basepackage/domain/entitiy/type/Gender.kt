/*
 * Gender options, each holding a displayName string that fromDisplayName matches exactly to find
 * the entry.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class Gender(val displayName: String) {
    FEMALE("verificationTcCitizenGenderFemale"),
    MALE("verificationTcCitizenGenderMale"),
    PREFER_NOT_TO_SAY("verificationTcCitizenGenderPerferNotToSay"),
    NOT_SELECTED("");

    companion object {
        /**
         * Any string that no entry holds falls back to NOT_SELECTED instead of throwing.
         */
        fun fromDisplayName(displayName: String): Gender {
            return Gender.entries.firstOrNull { it.displayName == displayName } ?: NOT_SELECTED
        }
    }
}
