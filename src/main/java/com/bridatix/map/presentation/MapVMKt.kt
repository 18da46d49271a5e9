/*
 * Holds private string keys naming map state: pin position, location-selection flag and type,
 * start point.
 */
package com.bridatix.map.presentation

private const val KEY_PIN_POSITION = "mapPinPosition"
private const val KEY_SELECT_LOCATION_ACTIVE = "mapSelectLocationActive"
private const val KEY_SELECT_LOCATION_TYPE = "mapSelectLocationType"
private const val KEY_START_POINT_LOC = "mapStartPointLoc"
