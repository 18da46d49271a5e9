/*
 * Default bounds, step and sizes for PriceSelector; font size is in pixels, elevation in dp.
 */
@file:JvmName("PriceSelectorKt")

package com.bridatix.passenger.components

const val DEFAULT_INCREMENT_VALUE = 1

const val DEFAULT_VALUE = 0

const val DEFAULT_MIN_VALUE = 0

const val DEFAULT_MAX_VALUE = 5

const val DEFAULT_FONT_SIZE = 14

const val ELEVATION_FACTOR = 2

const val DEFAULT_BUTTON_ELEVATION = 0
