/*
 * Four amount choices: three preset levels and one custom value.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class AmountOption {
    MIN,
    MID,
    MAX,
    CUSTOM;
}
