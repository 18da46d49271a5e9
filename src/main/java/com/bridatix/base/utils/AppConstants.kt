/*
 * Shared compile-time constants: list view-type keys, default map coordinates and domain, a height
 * scale factor, and size limits plus a data-URI prefix for Base64 JPEG strings.
 */
package com.bridatix.base.utils

object AppConstants {
    // ViewHolder keys
    const val CLAIMABLE_CAMPAIGN_ITEM_ID = -1

    const val VIEW_TYPE_CLAIMABLE = 1
    const val VIEW_TYPE_PACKAGE = 0

    const val DEFAULT_ISTANBUL_LAT = 41.036633
    const val DEFAULT_ISTANBUL_LNG = 28.985228

    const val DEFAULT_DOMAIN = "pss101"

    const val RIDE_END_HEIGHT_SCALE_FACTOR = 1.22f

    const val MAX_LONG_SIDE_PX = 1600
    const val MAX_BASE64_BYTES = 2_000_000
    const val BASE64_JPEG_PREFIX = "data:image/jpeg;base64,"
}
