/*
 * Campaign categories: unlimited, limited and announcement.
 */
package com.bridatix.model.enums

enum class CampaignTypes{
    UNLIMITED,
    LIMITED,
    ANNOUNCEMENT
}
