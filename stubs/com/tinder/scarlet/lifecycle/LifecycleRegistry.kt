// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): a lifecycle that the app moves by hand.
package com.tinder.scarlet.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.LifecycleState
import java.util.concurrent.CopyOnWriteArrayList

/** A [Lifecycle] moved by [onNext]; it starts [LifecycleState.Stopped]. */
class LifecycleRegistry(initialState: LifecycleState = LifecycleState.Stopped) : Lifecycle {

    @Volatile
    var state: LifecycleState = initialState
        private set

    private val observers = CopyOnWriteArrayList<(LifecycleState) -> Unit>()

    fun onNext(state: LifecycleState) {
        this.state = state
        observers.forEach { it(state) }
    }

    override fun observe(observer: (LifecycleState) -> Unit) {
        observers += observer
        observer(state)
    }
}
