/*
 * Is itself a BaseResponse, so it carries only a success flag and an optional message.
 */
package com.bridatix.model.response.scooterresponse.response

class AddUserInfoModel: BaseResponse()
