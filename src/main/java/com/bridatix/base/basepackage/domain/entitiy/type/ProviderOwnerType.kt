/*
 * Two owner kinds for a provider: rider or passenger.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class ProviderOwnerType {
    RIDER, PASSENGER
}
