/*
 * Raised when a request is made while offline. As an IOException, OkHttp reports it as an ordinary
 * call failure.
 */
package com.bridatix.network.exception

import java.io.IOException

class NoInternetException(message: String = "İnternet bağlantısı yok") : IOException(message)
