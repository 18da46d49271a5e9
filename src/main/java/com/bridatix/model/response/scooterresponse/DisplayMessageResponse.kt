/*
 * The data field holds a nullable list of DisplayMessageModel items, alongside the inherited
 * success flag and message.
 */
package com.bridatix.model.response.scooterresponse

import com.bridatix.model.response.scooterresponse.response.CommonListData
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel

class DisplayMessageResponse : CommonListData<DisplayMessageModel>()
