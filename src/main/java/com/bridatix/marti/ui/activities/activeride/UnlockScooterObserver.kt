/*
 * A singleton callback that takes a StatusModel and ignores it.
 */
package com.bridatix.marti.ui.activities.activeride

import com.bridatix.model.scootermodels.ktxmodel.StatusModel

object UnlockScooterObserver : (StatusModel) -> Unit {
    override fun invoke(value: StatusModel) {
        //Intentionally empty
    }
}
