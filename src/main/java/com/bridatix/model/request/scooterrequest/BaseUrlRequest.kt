/*
 * Request body whose token, numeric id and language all have defaults, with language defaulting to
 * "en".
 */
package com.bridatix.model.request.scooterrequest

data class BaseUrlRequest(
    val api_token: String = "YOUR_API_TOKEN",
    val id: Int = 0,
    val language: String = "en"
)
