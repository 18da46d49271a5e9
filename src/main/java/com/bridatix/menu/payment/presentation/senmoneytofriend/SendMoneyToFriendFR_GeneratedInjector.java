/*
 * Declares the single method through which a SendMoneyToFriendFR instance receives its injected
 * members.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend;

public interface SendMoneyToFriendFR_GeneratedInjector {
    void injectSendMoneyToFriendFR(SendMoneyToFriendFR sendMoneyToFriendFR);
}
