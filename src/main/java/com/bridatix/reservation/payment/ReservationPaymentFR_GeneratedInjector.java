/*
 * Declares the one method a component calls to inject a ReservationPaymentFR.
 */
package com.bridatix.reservation.payment;

public interface ReservationPaymentFR_GeneratedInjector {
  void injectReservationPaymentFR(ReservationPaymentFR reservationPaymentFR);
}
