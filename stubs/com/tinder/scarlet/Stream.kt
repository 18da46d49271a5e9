// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): what a receiving method streams.
package com.tinder.scarlet

/** Items that arrive over time; each [start] makes one subscription. */
interface Stream<T> {
    fun start(observer: Observer<T>): Disposable

    interface Observer<T> {
        fun onNext(data: T)
        fun onError(throwable: Throwable)
        fun onComplete()
    }

    interface Disposable {
        fun dispose()
    }
}
