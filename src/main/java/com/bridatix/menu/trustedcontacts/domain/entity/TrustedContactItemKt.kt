@file:JvmName("TrustedContactItemKt")

package com.bridatix.menu.trustedcontacts.domain.entity

import java.util.Locale

// Letters are upper-cased; any other first character is shown as it is.
internal fun TrustedContactItem.avatarInitial(): String =
    name.firstOrNull()?.let { if (it.isLetter()) it.uppercase(Locale.getDefault()) else it.toString() } ?: ""
