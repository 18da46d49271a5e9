/*
 * Integer licence-state codes the dashboard matches to choose its display and click actions.
 */
package com.bridatix.moped.enum_

object LicenceStatus {

    const val NO_UPLOAD = 0
    const val ACCEPTED = 1
    const val DENIED = 2
    const val REVIEW = 3



}
