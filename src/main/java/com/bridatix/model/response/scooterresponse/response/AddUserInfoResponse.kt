/*
 * Its data is an AddUserInfoModel, so a second success flag and message are nested inside data.
 */
package com.bridatix.model.response.scooterresponse.response

class AddUserInfoResponse: CommonData<AddUserInfoModel>()
