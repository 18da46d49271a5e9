/*
 * Binds CommonDataWithResponse's type parameter to NeedHelpIssueTypeModel as a named response
 * type.
 */
package com.bridatix.model.response.scooterresponse.response

class NeedHelpIssueTypesResponse : CommonDataWithResponse<NeedHelpIssueTypeModel>()
