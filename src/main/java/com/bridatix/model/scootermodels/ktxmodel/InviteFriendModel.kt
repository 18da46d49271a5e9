/*
 * Wraps a single code string that defaults to empty when omitted.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel

class InviteFriendModel(val code: String = ""): BaseModel()
