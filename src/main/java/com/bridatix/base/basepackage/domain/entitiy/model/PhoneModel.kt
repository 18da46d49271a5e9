/*
 * Wraps a single nullable phone number string, with no added members.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PhoneModel(val phoneNumber: String?) {
}
