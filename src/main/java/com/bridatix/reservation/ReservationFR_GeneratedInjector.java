/*
 * Declares the entry point through which a ReservationFR instance receives its injected
 * dependencies.
 */
package com.bridatix.reservation;

public interface ReservationFR_GeneratedInjector {
  void injectReservationFR(ReservationFR reservationFR);
}
