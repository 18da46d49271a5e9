/*
 * Builds a URL string from a base URL. It keeps only the scheme, host and path of the base, and
 * chained calls can then replace the path or add query pairs in order. A base that cannot be
 * parsed throws IllegalArgumentException when the builder is made, while build returns null if the
 * parts cannot be put back together.
 */
package com.bridatix.base.utils.extensions

import android.content.Context

import com.bridatix.base.utils.isDarkTheme

import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

class URLBuilder(baseURL: String) {
    private val components: UriComponents = UriComponents(baseURL)

    fun setPath(path: String): URLBuilder {
        // Replaces the whole path, including any path from the base URL.
        components.path = path
        return this
    }

    fun addQueryItem(name: String, value: String): URLBuilder {
        // Duplicate names are kept and written in the order they were added.
        components.addQueryItem(name, value)
        return this
    }

    fun addDarkMode(context: Context): URLBuilder {
        val mode = if (context.isDarkTheme()) "dark" else "light"
        // A second call adds a second mode pair.
        components.addQueryItem("mode", mode)
        return this
    }

    fun build(): String? {
        return components.buildUri()
    }

    private class UriComponents(baseURL: String) {
        var scheme: String = ""
        var host: String = ""
        var path: String = ""
        private val queryItems: MutableList<Pair<String, String>> = mutableListOf()

        init {
            try {
                val uri = URI(baseURL)
                // Port, user info, query and fragment of the base are dropped, and any missing
                // part becomes empty.
                this.scheme = uri.scheme ?: ""
                this.host = uri.host ?: ""
                this.path = uri.path ?: ""
            } catch (e: URISyntaxException) {
                throw IllegalArgumentException("Invalid baseURL: $baseURL")
            }
        }

        fun addQueryItem(name: String, value: String) {
            queryItems.add(name to value)
        }

        fun buildUri(): String? {
            return try {
                // ("q", "a b") gives q=a%20b, and with no items the result ends in a bare '?'.
                val query = queryItems.joinToString("&") { "${encodeQueryPart(it.first)}=${encodeQueryPart(it.second)}" }
                // A port of -1 means no port is written. Characters illegal in a path are
                // percent-quoted by this constructor.
                URI(scheme, null, host, -1, path, null, null).toString() + "?" + query
            } catch (e: URISyntaxException) {
                null
            }
        }

        private fun encodeQueryPart(part: String): String {
            // URLEncoder turns spaces into '+' and a literal '+' into %2B, so only spaces become
            // %20 here.
            return URLEncoder.encode(part, "UTF-8").replace("+", "%20")
        }
    }
}
