// Stand-in for the Scarlet 0.2 WebSocket client (not served by any registry; 0.1.x differs): marks a service method that sends its argument.
package com.tinder.scarlet.ws

/** The method sends its one argument as a message and returns whether it was queued. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Send
