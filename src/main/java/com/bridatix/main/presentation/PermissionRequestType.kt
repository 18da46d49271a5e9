/*
 * Names the two kinds of permission request, SCOOTER and LOCATE.
 */
package com.bridatix.main.presentation

enum class PermissionRequestType {
    SCOOTER,
    LOCATE,
}
