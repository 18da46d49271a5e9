/*
 * Three campaign kinds, told apart only by name, with no attached values.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CampaignTypes {
    UNLIMITED,
    LIMITED,
    ANNOUNCEMENT
}
