/*
 * Declares the entry point through which a ReservationStartFR instance receives its injected
 * dependencies.
 */
package com.bridatix.reservation;

public interface ReservationStartFR_GeneratedInjector {
  void injectReservationStartFR(ReservationStartFR reservationStartFR);
}
