/*
 * Holds four event types, one each for open, close, later and confirm.
 */
package com.bridatix.commonui.fragments.masterpass.linkmasterpass

import com.bridatix.common.utils.EventTypes

data class LinkEvent(

    val open:EventTypes,
    val close:EventTypes,
    val later:EventTypes,
    val confirm:EventTypes

)
