/*
 * Shared exception instances; Engine throws ACTIVITY_CAN_NOT_BE_NULL when activity is unset.
 */
package com.bridatix.common.helpers.ibbhelpers

val ENGINE_IS_NOT_INITIALIZE = Exception("The engine class was not init in the Application class.")

val ACTIVITY_CAN_NOT_BE_NULL = Exception("Set an activity for Engine first")
