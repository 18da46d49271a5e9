/*
 * Campaign audience filters: three user groups, or ALL covering them together.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class CampaignFilterType{
    PASSENGER,
    RIDER,
    COURIER,
    ALL
}
