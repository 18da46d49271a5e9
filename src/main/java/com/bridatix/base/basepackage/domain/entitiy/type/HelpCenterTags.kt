/*
 * Help center tags, each carrying an integer value from 1 to 3.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class HelpCenterTags(val value: Int) {
    Matching(1),
    Trip(2),
    Menu(3)
}
