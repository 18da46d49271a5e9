/*
 * Two values telling apart the courier-active and courier-inactive layout states.
 */
package com.bridatix.main.presentation

enum class DomainLayoutState {
    COURIER_ACTIVE,
    COURIER_INACTIVE
}
