/*
 * Fixed lists of description pages, each holding four PoKeys in display order.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.enums.PoKeys

/**
 * Non-taxi pages. Its size also sets the wrap point for the page-change callback.
 */
internal val itemList =
    listOf(
        DescriptionModel(PoKeys.TAGWaitingDriverInfo1),
        DescriptionModel(PoKeys.TAGWaitingDriverInfo2),
        DescriptionModel(PoKeys.TAGWaitingDriverInfo3),
        DescriptionModel(PoKeys.TAGWaitingDriverInfo4),
    )

/**
 * Taxi pages, chosen by the adapter when isTaxi is true.
 */
internal val taxiItemList =
    listOf(
        DescriptionModel(PoKeys.taxiWaitingDriverInfo1),
        DescriptionModel(PoKeys.taxiWaitingDriverInfo2),
        DescriptionModel(PoKeys.taxiWaitingDriverInfo3),
        DescriptionModel(PoKeys.taxiWaitingDriverInfo4),
    )
