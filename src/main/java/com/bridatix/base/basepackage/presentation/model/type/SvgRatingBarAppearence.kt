/*
 * Three square rating-star sizes in dp, none with a tint.
 */
package com.bridatix.base.basepackage.presentation.model.type

enum class SvgRatingBarAppearence(
    val height: Int,
    val width: Int,
    val tint: Int? = null
) {
    SMALL(18, 18, null),
    MEDIUM(32, 32, null),
    LARGE(48, 48, null)
}
