/*
 * Verification page ids as plain Int constants, numbered one to three.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

object VerificationPageType {
    const val INFO = 1
    const val TC_GET_INFO = 2
    const val FOREIGN_GET_INFO = 3
}
