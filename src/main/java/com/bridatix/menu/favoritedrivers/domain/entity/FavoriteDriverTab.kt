/*
 * Three tab values for favorite drivers, one per service kind.
 */
package com.bridatix.menu.favoritedrivers.domain.entity

enum class FavoriteDriverTab {
    TAG_TAXI,
    COURIER,
    TRANSFER
}
