/*
 * Holds trusted contacts as a non-null list, which may still be empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class TrustedContactsListModel(
    val contacts: List<TrustedContactModel>
)
