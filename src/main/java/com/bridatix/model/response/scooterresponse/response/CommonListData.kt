/*
 * Its data is a nullable List of MODEL, so a null list and an empty list are distinct cases.
 */
package com.bridatix.model.response.scooterresponse.response

open class CommonListData<MODEL>(val data: List<MODEL>? = null) : BaseResponse()
