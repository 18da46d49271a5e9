/*
 * Orders display messages by ascending priority, with compareValues placing any null priority
 * first.
 */
package com.bridatix.marti.ui.activities.main

import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel

internal class MainActivityKtUpdateMessageUISortedBy : Comparator<DisplayMessageModel> {
    override fun compare(message1: DisplayMessageModel, message2: DisplayMessageModel): Int =
        compareValues(message1.priority, message2.priority)
}
