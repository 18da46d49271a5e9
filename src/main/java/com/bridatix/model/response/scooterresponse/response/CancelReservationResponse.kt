/*
 * Carries one CancelReservationModel in data, and data defaults to null when not given.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.scootermodels.ktxmodel.CancelReservationModel

class CancelReservationResponse : CommonData<CancelReservationModel>()
