/*
 * Lists three card types, whose ordinals run from 0 to 2 in the order declared.
 */
package com.bridatix.verification.presentation

enum class SelectedCardType {
    KIMLIK,
    EHLIYET,
    PASAPORT,
}
