/*
 * Bridges the SDK link-card listener to a coroutine, with all of its event handling coming from
 * DefaultListener.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.LinkCardToClientListener
import kotlin.coroutines.Continuation

internal class LinkCardToClientCallback(
    continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), LinkCardToClientListener
