/*
 * Loads the country list bundled as a raw JSON resource, parses it with Gson through the New Relic
 * instrumentation wrapper and turns each raw entry into a CountryModel. Entries whose name
 * mentions Türkiye or Turkey are moved to the front.
 */
package com.bridatix.login.data.source.local.json

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.entitiy.model.RawCountryResponse
import com.bridatix.login.domain.entitiy.model.toCountryModel
import com.bridatix.resource.R
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LocalCountryCodeDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getCountryList(): List<CountryModel> {
        // The resource is read and parsed again on every call, with no caching; use closes the
        // reader even if reading throws.
        val jsonString = context.resources.openRawResource(R.raw.countries11)
            .bufferedReader()
            .use { it.readText() }

        val listType = object : TypeToken<RawCountryResponse>() {}.type
        val response: RawCountryResponse = GsonInstrumentation.fromJson(Gson(), jsonString, listType)

        // Türkiye goes first; the rest keep their order
        return response.countries
            .map { it.toCountryModel(context) }
            .sortedBy { country ->
                country.name?.let {
                    // Matching ignores case, so "TURKEY" gets key 0 too, and a null name gets key
                    // 1. For example, [Albania, Turkey, Zambia] becomes [Turkey, Albania, Zambia].
                    if (it.contains("Türkiye", true) || it.contains("Turkey", true)) 0 else 1
                } ?: 1
            }
    }
}
