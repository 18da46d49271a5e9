/*
 * Passes a resume function and an analytics sink, labelled "Link Card To Client", to the
 * MasterpassListener base, so the SDK can use one object as a LinkCardToClientListener.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.LinkCardToClientListener
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult

class LinkCardToClientCallback(
    resume: (MasterpassResult) -> Unit,
    analytics: MasterpassAnalytics
) : MasterpassListener<LinkCardToClientListener>(resume = resume, analytics = analytics, operation = "Link Card To Client"),
    LinkCardToClientListener
