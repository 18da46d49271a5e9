/*
 * Wraps a phone number that may be null.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class PhoneModel(val phoneNumber: String?)
