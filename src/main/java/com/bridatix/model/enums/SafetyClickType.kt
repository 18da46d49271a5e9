package com.bridatix.model.enums

/**
 * Gson uses the constant names here, since there are no SerializedName strings, so renaming a
 * constant changes the serialized form.
 */
enum class SafetyClickType {
    LOCATION,
    EMERGENCY
}
