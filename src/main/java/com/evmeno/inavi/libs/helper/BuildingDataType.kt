/*
 * Enumerates building data kinds, each with a lowercase name string.
 */
package com.evmeno.inavi.libs.helper

enum class BuildingDataType(val typeName: String) {
    MAP("map"),
    ROUTING("routing"),
    POSITIONING("positioning")
}
