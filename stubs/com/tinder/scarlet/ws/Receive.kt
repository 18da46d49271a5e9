// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): marks a service method that streams what arrives.
package com.tinder.scarlet.ws

/** The method returns a stream of the connection's events, or of its messages decoded to the element type. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Receive
