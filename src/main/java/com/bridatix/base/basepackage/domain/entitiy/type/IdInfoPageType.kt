/*
 * Integer constants picking the ID info page: 1 for name, 2 for email.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

object IdInfoPageType {
    const val NAME_INFO = 1
    const val EMAIL_INFO = 2
}
