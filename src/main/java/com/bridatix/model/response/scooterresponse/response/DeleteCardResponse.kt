/*
 * Reports the delete result as the non-null Boolean data flag inherited from CommonBooleanData.
 */
package com.bridatix.model.response.scooterresponse.response

class DeleteCardResponse : CommonBooleanData()
