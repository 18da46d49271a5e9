/*
 * Declares two page states, with INIT first at ordinal 0 and TAKEN at ordinal 1.
 */
package com.bridatix.verification.presentation

enum class PageType {
    INIT,
    TAKEN,
}
