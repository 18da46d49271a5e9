/*
 * Starts the New Relic agent with the crash-reporting feature flag enabled and crash reporting
 * turned on in the builder, using a token from SecureApiKeyProvider. It also passes a nullable
 * user id straight through to the agent.
 */
package com.bridatix.monitoring.data.repository

import android.content.Context
import com.bridatix.monitoring.domain.repository.NewrelicRepository
import com.bridatix.nativekey.SecureApiKeyProvider
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject

class NewRelicImpl @Inject constructor(private val secureApiKeyProvider: SecureApiKeyProvider) :
    NewrelicRepository {
    override fun initialize(context: Context) {
        NewRelic.enableFeature(FeatureFlag.CrashReporting)
        NewRelic.withApplicationToken(
            secureApiKeyProvider.getNewRelicKey()
        ).withCrashReportingEnabled(true).start(context)
    }

    override fun setUserId(uuid: String?) {
        NewRelic.setUserId(uuid)
    }
}
