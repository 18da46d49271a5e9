/*
 * Integer invitation type constants: MARTI is 1 and TAG is 2.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

object InvitationType {
    const val MARTI = 1
    const val TAG = 2
}
