/*
 * Declares a single method, injectBonusListFR, through which a BonusListFR receives its
 * dependencies.
 */
package com.bridatix.menu.payment.presentation.bonuslist;

public interface BonusListFR_GeneratedInjector {
  void injectBonusListFR(BonusListFR bonusListFR);
}
