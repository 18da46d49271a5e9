/*
 * Has no payload, so only BaseResponse's success flag and optional message can be read.
 */
package com.bridatix.model.response.scooterresponse.response

class AddIgAccountResponse: BaseResponse()
